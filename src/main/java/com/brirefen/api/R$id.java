package com.brirefen.api;

/** 资源id */
public final class R$id {
  /**
   * Same id as tv_content in com.brirefen.base.R$id; keep both equal.
   */
  public static int tv_content = 2131231353;

  private R$id() {}
}
