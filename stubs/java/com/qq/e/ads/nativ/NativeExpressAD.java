/* Stand-in for the ad SDK, which no registry serves: it shows a plain local "广告" placeholder and reports to its listeners on the main thread, as the SDK would, with no network. */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.AdPlaceholder;
import com.qq.e.ads.cfg.ADSize;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/** loadAD(n) reports n ad views (or onNoAD). */
public final class NativeExpressAD {
    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> ads);

        void onNoAD(AdError error);

        void onADClosed(NativeExpressADView view);
    }

    private final Context context;
    private final NativeExpressADListener listener;

    /**
     * size and posId are ignored here, whereas the SDK renders ads at that size for that placement
     * id.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD(int count) {
        AdPlaceholder.MAIN.post(() -> {
            AdError error = AdPlaceholder.unavailable();
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            List<NativeExpressADView> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeExpressADView(context, listener));
            }
            listener.onADLoaded(ads);
        });
    }
}
