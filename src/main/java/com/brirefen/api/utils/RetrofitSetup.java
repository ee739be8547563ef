package com.brirefen.api.utils;

import java.util.ArrayList;

import compat.CompatHandler;
import config.DefaultStyles;
import config.MenuDialog;
import config.Printer;

/**
 * The static block runs setUpPrinter once per class load. Reading the static final timeouts never
 * triggers it, because they are inlined constants.
 */
public abstract class RetrofitSetup {
    public static boolean initialized = false;
    public static String baseUrl = "";
    public static final long connectTimeout = 10L;
    public static final long readTimeout = 10L;
    public static final long writeTimeout = 10L;

    /** 自定义日志打印 */
    private static void setUpPrinter() {
        MenuDialog config = new MenuDialog();
        config.level = 2;
        config.enabled = true;
        config.tag = "Retrofit";
        if (config.handler == null) {
            config.handler = new CompatHandler(17);
        }

        // 复制一份配置交给打印器
        MenuDialog printerConfig = new MenuDialog();
        printerConfig.level = config.level;
        printerConfig.enabled = config.enabled;
        printerConfig.handler = config.handler;
        printerConfig.tag = config.tag;

        ((ArrayList) DefaultStyles.defaultStyle.printers).add(new Printer(printerConfig));

        // Set only after the printer is added, so a throw leaves it false.
        initialized = true;
    }

    // Init
    static {
        setUpPrinter();
    }
}
