/*
 * Groups the custom attribute ids from R$attr into one array per view type. The index constants
 * give each attribute's position in its array.
 */
package com.brirefen.base;

public final class R$styleable {
  /**
   * This index and the two below line up with the MaxHeightView array, so index 1 reads
   * 2130903876, the id of mhv_HeightRatio.
   */
  public static int MaxHeightView_mhv_HeightDimen = 0;

  public static int MaxHeightView_mhv_HeightRatio = 1;

  public static int MaxHeightView_mhv_MinHeightRatio = 2;

  public static int RoundedView_bottomLeftCornerRadius = 0;

  public static int RoundedView_bottomRightCornerRadius = 1;

  public static int RoundedView_cornerRadius = 2;

  public static int RoundedView_topLeftCornerRadius = 3;

  public static int RoundedView_topRightCornerRadius = 4;

  /**
   * The entries are the three R$attr mhv_ ids in ascending order, which keeps them aligned with
   * the index constants above.
   */
  public static int[] MaxHeightView = new int[] { 2130903875, 2130903876, 2130903877 };

  /**
   * The entries, in order, are bottomLeft, bottomRight, cornerRadius, topLeft and topRight. For
   * example, RoundedView_topLeftCornerRadius = 3 selects 2130904419.
   */
  public static int[] RoundedView = new int[] { 2130903162, 2130903164, 2130903380, 2130904419, 2130904420 };

  private R$styleable() {}
}
