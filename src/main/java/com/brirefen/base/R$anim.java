/*
 * Holds integer ids for animation resources in a class that cannot be instantiated. The fields are
 * not final, so they are not compile-time constants and cannot serve as switch case labels.
 */
package com.brirefen.base;

/** 动画 */
public final class R$anim {
  public static int anim_activity_left_in = 2130771980;

  public static int anim_activity_left_out = 2130771981;

  public static int anim_activity_right_in = 2130771982;

  public static int anim_activity_right_out = 2130771983;

  public static int anim_dialog_top_enter = 2130771984;

  public static int anim_dialog_top_exit = 2130771985;

  public static int anim_right_rotate_180 = 2130771986;

  public static int anim_right_top_in = 2130771987;

  public static int anim_right_top_out = 2130771988;

  /**
   * ios_dialog_enter and ios_dialog_exit form their own pair, with ids 2130772010 and 2130772011,
   * apart from the 2130771980 run above.
   */
  public static int ios_dialog_enter = 2130772010;

  public static int ios_dialog_exit = 2130772011;

  private R$anim() {}
}
