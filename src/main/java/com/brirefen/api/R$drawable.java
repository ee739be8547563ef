package com.brirefen.api;

/** drawable */
public final class R$drawable {
  /**
   * Same id as rect_121212_10 in com.brirefen.base.R$drawable; keep both equal.
   */
  public static int rect_121212_10 = 2131165491;

  private R$drawable() {}
}
