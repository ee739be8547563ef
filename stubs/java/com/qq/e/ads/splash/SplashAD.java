/* Stand-in for the ad SDK, which no registry serves: it shows a plain local "广告" placeholder and reports to its listeners on the main thread, as the SDK would, with no network. */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.AdPlaceholder;
import com.qq.e.comm.util.AdError;

/** Shows the placeholder for fetchDelay ms, ticking each second, then reports it dismissed. */
public final class SplashAD {
    private final Activity activity;
    private final SplashADListener listener;
    private final int fetchDelay;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdPlaceholder.MAIN.post(() -> {
            AdError error = AdPlaceholder.unavailable();
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            TextView ad = AdPlaceholder.view(activity, "广告");
            ad.setOnClickListener(v -> listener.onADClicked());
            container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            listener.onADPresent();
            listener.onADExposure();
            for (int left = fetchDelay; left > 0; left -= 1000) {
                final long remaining = left;
                AdPlaceholder.MAIN.postDelayed(() -> listener.onADTick(remaining), fetchDelay - left);
            }
            AdPlaceholder.MAIN.postDelayed(listener::onADDismissed, fetchDelay);
        });
    }
}
