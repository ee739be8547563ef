/*
 * Holds color resource ids as mutable static ints in a class that cannot be instantiated. Several
 * names look alike but carry distinct ids, so each name refers to its own entry and is not an
 * alias of another. The ids are listed in ascending order, which follows the ASCII order of the
 * names. Because the fields are not final, switch statements cannot use them as case labels, and
 * any assignment changes the value that every reader sees.
 */
package com.brirefen.base;

/** 颜色 */
public final class R$color {
    /**
     * This is distinct from color_000 (2131034185) and black (2131034152), even though the names
     * read alike.
     */
    public static int base_000 = 2131034145;

    public static int base_333 = 2131034146;

    public static int base_f5f5f5 = 2131034147;

    public static int base_transparent = 2131034148;

    /**
     * This is not the same entry as white (2131035084), so pick the name that the layout or code
     * expects.
     */
    public static int base_white = 2131034149;

    /**
     * The bg_, border_, fill_, ic_, text_ and tsp_fill_ groups share suffixes such as weak, medium
     * and strong, but every combination has its own id.
     */
    public static int bg_medium = 2131034150;

    public static int bg_weak = 2131034151;

    public static int black = 2131034152;

    public static int border_infrared = 2131034154;

    public static int border_medium = 2131034155;

    public static int border_strong = 2131034156;

    public static int border_ultraweak = 2131034157;

    public static int border_weak = 2131034158;

    public static int color_000 = 2131034185;

    public static int color_0f0f0f = 2131034189;

    public static int color_111111 = 2131034190;

    public static int color_161616 = 2131034192;

    public static int color_202024 = 2131034195;

    public static int color_222 = 2131034196;

    public static int color_2978FF = 2131034198;

    public static int color_333333 = 2131034201;

    public static int color_383838 = 2131034204;

    public static int color_3E3E3E = 2131034205;

    public static int color_448BFB = 2131034206;

    public static int color_4a4a4a = 2131034209;

    public static int color_515253 = 2131034211;

    /**
     * This id is separate from color_2978FF (2131034198); the longer name is its own resource, not
     * a modifier of the shorter one.
     */
    public static int color_552978FF = 2131034212;

    public static int color_666666 = 2131034215;

    public static int color_6F7694 = 2131034218;

    public static int color_7993CC = 2131034221;

    public static int color_7F000000 = 2131034222;

    public static int color_7FFFFFFF = 2131034223;

    public static int color_888888 = 2131034230;

    public static int color_8E8E93 = 2131034232;

    public static int color_8F8F90 = 2131034233;

    public static int color_979797 = 2131034236;

    /**
     * This is not the same entry as color_979797 (2131034236) or color_9B9B9B (2131034239), even
     * though its id lies between them.
     */
    public static int color_999 = 2131034237;

    public static int color_9ABFFF = 2131034238;

    public static int color_9B9B9B = 2131034239;

    public static int color_AECCFF = 2131034241;

    public static int color_B2000000 = 2131034242;

    public static int color_CFCCCF = 2131034249;

    public static int color_D9D9D9 = 2131034253;

    public static int color_DEEAFF = 2131034255;

    public static int color_E8E8E8 = 2131034258;

    public static int color_E9F1FF = 2131034259;

    public static int color_F1F1F1 = 2131034261;

    public static int color_F4F3FA = 2131034262;

    public static int color_FA5151 = 2131034264;

    public static int color_FE5D5D = 2131034268;

    public static int color_FF3737 = 2131034272;

    public static int color_FF3D3D = 2131034273;

    public static int color_FF4B4B = 2131034274;

    public static int color_FFD110 = 2131034282;

    public static int color_FFDE30 = 2131034284;

    /**
     * Upper-case letters sort before lower-case ones, so the lower-case names come after all the
     * upper-case color_ names. For example, color_FFDE30 is 2131034284 and color_a3afc9 is
     * 2131034286.
     */
    public static int color_a3afc9 = 2131034286;

    public static int color_accent = 2131034287;

    public static int color_aeaeae = 2131034288;

    public static int color_b4b4b4 = 2131034289;

    public static int color_ccc = 2131034290;

    public static int color_ebf2ff = 2131034291;

    public static int color_f4f4f4 = 2131034294;

    public static int color_f7f8f9 = 2131034295;

    public static int color_fb6d33 = 2131034296;

    public static int color_message_forward_bg = 2131034297;

    public static int color_message_receive_bg = 2131034298;

    public static int color_message_send_bg = 2131034299;

    public static int color_title_bg = 2131034301;

    public static int color_title_text = 2131034302;

    /**
     * This camel-case name still follows the ascending order, coming after color_title_text
     * (2131034302) because d sorts after c.
     */
    public static int dividerLineColor = 2131034363;

    public static int fg_strong = 2131034366;

    public static int fill_infrared = 2131034367;

    public static int fill_medium = 2131034368;

    public static int fill_strong = 2131034369;

    public static int fill_ultraweak = 2131034370;

    public static int fill_weak = 2131034371;

    public static int ic_strong = 2131034378;

    public static int ic_ultraweak = 2131034379;

    public static int ic_weak = 2131034380;

    /** bottomBar选中的颜色 */
    public static int main_tab_selected = 2131034817;

    /** bottomBar未选中的颜色 */
    public static int main_tab_unselected = 2131034818;

    public static int purple_200 = 2131035057;

    public static int purple_500 = 2131035058;

    public static int purple_700 = 2131035059;

    public static int teal_200 = 2131035072;

    public static int teal_700 = 2131035073;

    public static int text_infrared = 2131035074;

    public static int text_medium = 2131035075;

    public static int text_strong = 2131035076;

    public static int text_ultraweak = 2131035077;

    public static int text_weak = 2131035078;

    /** 完全透明 */
    public static int transparent = 2131035081;

    /**
     * This is separate from fill_medium (2131034368), so the tsp_ prefix selects a different
     * entry.
     */
    public static int tsp_fill_medium = 2131035082;

    public static int tsp_fill_weak = 2131035083;

    /**
     * This id differs from base_white (2131034149).
     */
    public static int white = 2131035084;

    /**
     * The constructor is private, so the class is only a holder of static ids and is never
     * instantiated.
     */
    private R$color() {}
}
