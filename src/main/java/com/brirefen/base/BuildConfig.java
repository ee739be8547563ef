package com.brirefen.base;

/** Build flags of the base module (a release build). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
