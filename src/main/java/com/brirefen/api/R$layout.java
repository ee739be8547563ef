package com.brirefen.api;

/** 布局 */
public final class R$layout {
  /**
   * Same id as layout_toast in com.brirefen.base.R$layout; keep both equal.
   */
  public static int layout_toast = 2131427427;

  private R$layout() {}
}
