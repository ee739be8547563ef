/*
 * Holds layout resource ids as mutable static ints in a class that cannot be instantiated.
 */
package com.brirefen.base;

/** 布局 */
public final class R$layout {
    /**
     * This is a different layout id from titlebar_normal (2131427495), so choosing one does not
     * affect the other.
     */
    public static int activity_title_bar = 2131427370;

    public static int dialog_progress_bm = 2131427399;

    public static int dialog_rights_rv_item = 2131427400;

    public static int footer_loadmore = 2131427403;

    public static int header_refresh_common = 2131427408;

    public static int layout_empty = 2131427417;

    /**
     * Same id as layout_toast in com.brirefen.api.R$layout; keep both equal.
     */
    public static int layout_toast = 2131427427;

    /** 标准标题栏 */
    public static int titlebar_normal = 2131427495;

    public static int ugsv_recorder_panel_countdown = 2131427496;

    private R$layout() {}
}
