/*
 * Holds style resource ids as mutable static ints in a class that cannot be instantiated.
 */
package com.brirefen.base;

/** 样式 */
public final class R$style {
    public static int CircleImageViewStyle = 2131820836;

    public static int CustomDialog = 2131820839;

    public static int DialogActivityTheme = 2131820841;

    public static int ProgressDialogTheme = 2131820881;

    public static int RoundImageViewStyle_10 = 2131820882;

    /**
     * The lower-case names follow the upper-case ones, starting at 2131821687, because ids ascend
     * in ASCII name order.
     */
    public static int advertising_dialog_anim = 2131821687;

    public static int rightIn_rightOut = 2131821694;

    public static int top_dialog_anim = 2131821695;

    private R$style() {}
}
