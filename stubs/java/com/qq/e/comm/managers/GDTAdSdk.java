/* Stand-in for the ad SDK, which no registry serves: it shows a plain local "广告" placeholder and reports to its listeners on the main thread, as the SDK would, with no network. */
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class GDTAdSdk {
    private static String appId;
    private static boolean started;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    /** Starts once initWithoutStart has named the app; reports the outcome on the main thread. */
    public static void start(OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onStartFailed(new IllegalStateException("GDTAdSdk.initWithoutStart was not called"));
            } else {
                started = true;
                listener.onStartSuccess();
            }
        });
    }

    public static boolean isStarted() {
        return started;
    }
}
