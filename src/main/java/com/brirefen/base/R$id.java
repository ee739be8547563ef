/*
 * Holds view id resources as mutable static ints in a class that cannot be instantiated, listed in
 * ascending order.
 */
package com.brirefen.base;

/** 资源id */
public final class R$id {
    /**
     * This is not tv_content (2131231353); the similar names are different ids.
     */
    public static int content = 2131230883;

    public static int etSearch = 2131230941;

    public static int headerRefresh = 2131230988;

    public static int imageDown = 2131231002;

    public static int img_more = 2131231009;

    public static int ivLoading = 2131231024;

    public static int rlTitleBar = 2131231203;

    /**
     * titleBarCenter, titleBarLeft and titleBarRight take consecutive ids 2131231319 to 2131231321
     * in name order, not in the order the bars appear on screen.
     */
    public static int titleBarCenter = 2131231319;

    public static int titleBarLeft = 2131231320;

    public static int titleBarRight = 2131231321;

    public static int toolbar = 2131231325;

    /**
     * Same id as tv_content in com.brirefen.api.R$id; keep both equal.
     */
    public static int tv_content = 2131231353;

    public static int tv_more = 2131231359;

    public static int ugsv_recorder_panel_countdown_cancel = 2131231380;

    public static int ugsv_recorder_panel_countdown_time = 2131231381;

    private R$id() {}
}
