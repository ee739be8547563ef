/*
 * Holds attribute ids for corner radii and height limits; the MaxHeightView and RoundedView arrays
 * in R$styleable list these same values.
 */
package com.brirefen.base;

/** 属性 */
public final class R$attr {
    public static int bottomLeftCornerRadius = 2130903162;

    public static int bottomRightCornerRadius = 2130903164;

    /**
     * This value sits at index 2 of R$styleable.RoundedView, between the two bottom and the two
     * top corner ids.
     */
    public static int cornerRadius = 2130903380;

    private R$attr() {}

    /*
     * 自定义属性：
     */
    public static int mhv_HeightDimen = 2130903875;

    public static int mhv_HeightRatio = 2130903876;

    public static int mhv_MinHeightRatio = 2130903877;

    public static int topLeftCornerRadius = 2130904419;

    public static int topRightCornerRadius = 2130904420;
}
