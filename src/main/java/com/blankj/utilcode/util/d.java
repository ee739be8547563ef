package com.blankj.utilcode.util;

/**
 * The app's log helper, placed beside utilcode's LogUtils: a(...) logs at debug level and d(...)
 * at info level while the switch c.c is on.
 */
public final class d {
    public static final Switch c = new Switch();

    public static final class Switch {
        public boolean c = true;
    }

    public static void a(Object... contents) {
        if (c.c) {
            LogUtils.d(contents);
        }
    }

    public static void d(Object... contents) {
        if (c.c) {
            LogUtils.i(contents);
        }
    }
}
