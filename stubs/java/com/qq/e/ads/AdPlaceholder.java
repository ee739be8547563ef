/* Stand-in for the ad SDK, which no registry serves: it shows a plain local "广告" placeholder and reports to its listeners on the main thread, as the SDK would, with no network. */
package com.qq.e.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

/** What every stand-in ad shows, and the checks they share. */
public final class AdPlaceholder {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static TextView view(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#E8A33D"));
        view.setMinHeight(160);
        return view;
    }

    /** An ad can be had only after the SDK has started. */
    public static AdError unavailable() {
        return GDTAdSdk.isStarted() ? null : new AdError(5004, "SDK not started");
    }
}
