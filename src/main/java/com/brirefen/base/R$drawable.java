/*
 * Holds drawable resource ids as public static ints in a class that cannot be instantiated. The
 * ids increase down the list in the ASCII order of the names. Since the fields are not final, they
 * are read at runtime rather than inlined, and a reassignment anywhere is seen by all users. Names
 * that differ only by a suffix or by the order of parts are separate entries with separate ids.
 */
package com.brirefen.base;

/** drawable */
public final class R$drawable {
    public static int anim_load_data = 2131165304;

    public static int base_shape_bottom_border = 2131165307;

    public static int beauty_seekbar = 2131165308;

    public static int bottom_b4b4b4 = 2131165328;

    /**
     * The five cir_ colour entries plus cir_black and cir_white fall between 2131165343 and
     * 2131165351, in name order.
     */
    public static int cir_24c873 = 2131165343;

    public static int cir_black = 2131165346;

    public static int cir_cfcccf = 2131165348;

    public static int cir_ff3d3d = 2131165349;

    public static int cir_ffd110 = 2131165350;

    public static int cir_white = 2131165351;

    public static int ic_av_arrow_right = 2131165367;

    public static int ic_btn_control_pause = 2131165368;

    public static int ic_live_ban = 2131165380;

    public static int ic_live_beauty = 2131165381;

    public static int ic_live_cart = 2131165382;

    public static int ic_live_category = 2131165383;

    public static int ic_live_edit = 2131165384;

    public static int ic_live_share = 2131165385;

    public static int ic_live_switch = 2131165386;

    public static int ic_right_arrow_black = 2131165394;

    public static int ic_right_blue = 2131165395;

    public static int ic_yes = 2131165397;

    /**
     * From here to rect_white_black_8_4 (2131165548), the rect_ ids rise in name order, so the
     * hex-like part of each name decides where it sits.
     */
    public static int rect_000000_5 = 2131165489;

    /**
     * Same id as rect_121212_10 in com.brirefen.api.R$drawable; keep both equal.
     */
    public static int rect_121212_10 = 2131165491;

    public static int rect_202024_top = 2131165492;

    public static int rect_24c873_8 = 2131165493;

    public static int rect_2977ee_2 = 2131165494;

    public static int rect_2978ff_2 = 2131165495;

    public static int rect_2978ff_50 = 2131165496;

    /**
     * The _1 suffix names a separate entry: rect_2978ff_50 is 2131165496 and rect_2978ff_50_1 is
     * 2131165497. The same holds for the _8 and _8_1 pair below.
     */
    public static int rect_2978ff_50_1 = 2131165497;

    public static int rect_2978ff_8 = 2131165498;

    public static int rect_2978ff_8_1 = 2131165499;

    public static int rect_333333_8 = 2131165500;

    public static int rect_383838_50_1 = 2131165501;

    public static int rect_515253_50 = 2131165502;

    public static int rect_7f000000_8 = 2131165504;

    public static int rect_7f000000_8_bottom = 2131165505;

    public static int rect_7fff0000_8 = 2131165506;

    public static int rect_7fffffff_10dp = 2131165507;

    public static int rect_b4b4b4_2 = 2131165508;

    public static int rect_b4b4b4_50 = 2131165509;

    public static int rect_b4b4b4_50_1 = 2131165510;

    public static int rect_black_10_1 = 2131165511;

    /**
     * rect_black_10_1 (2131165511) and rect_black_10_4 (2131165512) differ only in the last number
     * and are distinct resources.
     */
    public static int rect_black_10_4 = 2131165512;

    public static int rect_black_white_8_4 = 2131165515;

    public static int rect_border_2_ff4b4b = 2131165516;

    public static int rect_e0ebff_8 = 2131165519;

    public static int rect_e8e8e8_10dp = 2131165520;

    public static int rect_f4f3fa_10dp = 2131165523;

    public static int rect_f7f8f9_50 = 2131165524;

    public static int rect_f7f8f9_50_1 = 2131165525;

    public static int rect_ff3d3d_8 = 2131165526;

    public static int rect_ffd110_8 = 2131165527;

    public static int rect_ffffff_000000_10_1 = 2131165528;

    /**
     * rect_ffffff_10_top (2131165529) and rect_ffffff_top_10 (2131165539) differ only in the order
     * of their parts, yet they are different ids.
     */
    public static int rect_ffffff_10_top = 2131165529;

    public static int rect_ffffff_10dp = 2131165530;

    /**
     * The numeric suffixes sort as text, not as numbers. So _2 (2131165531) comes before _20
     * (2131165532), which comes before _4 (2131165534), _50, _6 and _8.
     */
    public static int rect_ffffff_2 = 2131165531;

    public static int rect_ffffff_20 = 2131165532;

    public static int rect_ffffff_4 = 2131165534;

    public static int rect_ffffff_50 = 2131165535;

    public static int rect_ffffff_6 = 2131165537;

    public static int rect_ffffff_8 = 2131165538;

    public static int rect_ffffff_top_10 = 2131165539;

    public static int rect_ring_2978ff_2 = 2131165544;

    public static int rect_white_black_8_4 = 2131165548;

    public static int release_next = 2131165549;

    public static int right_b4b4b4 = 2131165550;

    public static int right_white = 2131165551;

    //悬浮阴影
    public static int shadow_background = 2131165562;

    public static int shape_24c873 = 2131165564;

    public static int shape_grap_base = 2131165565;

    /**
     * sw_message_ and switch_ios_ are two independent thumb/track sets, and each set has its own
     * off and selector ids.
     */
    public static int sw_message_thumb_off = 2131165569;

    public static int sw_message_thumb_selector = 2131165570;

    public static int sw_message_track_off = 2131165571;

    public static int sw_message_track_selector = 2131165572;

    /**
     * This set also has on ids, 2131165574 for the thumb and 2131165577 for the track; the
     * sw_message_ set has no fields for these.
     */
    public static int switch_ios_thumb_off = 2131165573;

    public static int switch_ios_thumb_on = 2131165574;

    public static int switch_ios_thumb_selector = 2131165575;

    public static int switch_ios_track_off = 2131165576;

    public static int switch_ios_track_on = 2131165577;

    public static int switch_ios_track_selector = 2131165578;

    public static int top_b4b4b4 = 2131165582;

    public static int vector_match_field_white = 2131165584;

    public static int vector_match_full_down = 2131165585;

    public static int vector_match_full_top = 2131165586;

    /**
     * vector_support and vector_support_blue, like vector_video and vector_video_blue, are pairs
     * with consecutive ids.
     */
    public static int vector_support = 2131165587;

    public static int vector_support_blue = 2131165588;

    public static int vector_video = 2131165589;

    public static int vector_video_blue = 2131165590;

    /**
     * The constructor is private, so the class is a static holder only.
     */
    private R$drawable() {}
}
