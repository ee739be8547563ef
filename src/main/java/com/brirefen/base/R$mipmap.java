/*
 * Holds mipmap image resource ids as mutable static ints in a class that cannot be instantiated,
 * in ascending name order.
 */
package com.brirefen.base;

/** 不同分辨率图片 */
public final class R$mipmap {
  /** 返回箭头 */
  public static int ic_base_back = 2131558406;

  /**
   * This takes the id right after ic_base_back, but it is a separate entry that must be referenced
   * by its own name.
   */
  public static int ic_base_back_white = 2131558407;

  public static int ic_black = 2131558408;

  public static int ic_cancel_black = 2131558409;

  public static int ic_float_person = 2131558413;

  public static int ic_home_no_night = 2131558414;

  public static int ic_live_close = 2131558417;

  public static int ic_member_selected_blue = 2131558418;

  public static int ic_member_selected_grey = 2131558419;

  public static int ic_member_unselect = 2131558420;

  public static int ic_message_create = 2131558421;

  public static int ic_message_team = 2131558422;

  /**
   * ic_no (2131558425) and ic_no_night (2131558426) are distinct ids, as are ic_home_no_night and
   * ic_black.
   */
  public static int ic_no = 2131558425;

  public static int ic_no_night = 2131558426;

  public static int ic_search_gray = 2131558427;

  /**
   * ic_selected (2131558428) and ic_unselected (2131558440) are not adjacent, because the
   * ic_team_logo group sorts between them.
   */
  public static int ic_selected = 2131558428;

  public static int ic_team_logo = 2131558439;

  public static int ic_unselected = 2131558440;

  public static int ic_yellow = 2131558441;

  public static int icon_hot = 2131558442;

  /**
   * load1, loading and loading_big are three separate ids, 2131558443 to 2131558445.
   */
  public static int load1 = 2131558443;

  public static int loading = 2131558444;

  public static int loading_big = 2131558445;

  public static int match_top_bg = 2131558447;

  public static int search_no_goods = 2131558450;

  private R$mipmap() {}
}
