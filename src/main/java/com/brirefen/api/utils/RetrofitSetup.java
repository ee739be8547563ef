/*
 * Installs a VERBOSE log printer tagged "Retrofit" into DefaultStyles.defaultStyle when the class
 * is first initialized, and holds shared static settings. Reading a non-constant field such as
 * debug or baseUrl triggers that initialization. The static final timeouts are compile-time
 * constants, so reading them does not.
 */
package com.brirefen.api.utils;

import android.util.Log;

import compat.CompatHandler;
import config.DefaultStyles;
import config.PrinterConfig;
import config.Printer;

public abstract class RetrofitSetup {
    /**
     * Starts as false, but the static block sets it to true before any other class can read it.
     */
    public static boolean debug = false;
    public static String baseUrl = "";
    public static final long connectTimeout = 10L;
    public static final long readTimeout = 10L;
    public static final long writeTimeout = 10L;

    /** 自定义日志打印 */
    private static void setUpPrinter() {
        PrinterConfig config = new PrinterConfig();
        config.level = Log.VERBOSE;
        config.enabled = true;
        config.tag = "Retrofit";
        // Keeps any handler the new config already holds; CompatHandler(17) is used only when it
        // is null.
        if (config.handler == null) {
            config.handler = new CompatHandler(17);
        }

        // 复制一份配置交给打印器
        PrinterConfig printerConfig = new PrinterConfig();
        printerConfig.level = config.level;
        printerConfig.enabled = config.enabled;
        printerConfig.handler = config.handler;
        printerConfig.tag = config.tag;

        // Appends to a shared printer list, so each initialization of this class adds one more
        // printer.
        DefaultStyles.defaultStyle.printers.add(new Printer(printerConfig));

        debug = true;
    }

    // Init
    static {
        setUpPrinter();
    }
}
