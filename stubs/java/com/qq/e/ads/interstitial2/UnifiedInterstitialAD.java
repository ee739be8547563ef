/* Stand-in for the ad SDK, which no registry serves: it shows a plain local "广告" placeholder and reports to its listeners on the main thread, as the SDK would, with no network. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.ads.AdPlaceholder;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

/** loadAD reports onADReceive (or onNoAD); show() puts the placeholder in a dialog, closed by a tap. */
public final class UnifiedInterstitialAD {
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private Dialog dialog;
    private boolean loaded;
    private boolean destroyed;

    /**
     * posId is ignored here, whereas the SDK requests its ad for that placement id.
     */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * This setter and the next two drop their argument, whereas the SDK keeps the listener and the
     * params for later loads.
     */
    public void setNegativeFeedbackListener(NegativeFeedbackListener negativeFeedbackListener) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void loadAD() {
        AdPlaceholder.MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            AdError error = AdPlaceholder.unavailable();
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return loaded && !destroyed && dialog == null;
    }

    public void show() {
        if (!isValid()) {
            return;
        }
        dialog = new Dialog(activity);
        android.view.View ad = AdPlaceholder.view(activity, "广告 · 点击关闭");
        ad.setOnClickListener(v -> close());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> listener.onADClosed());
        dialog.show();
        listener.onADOpened();
        listener.onADExposure();
    }

    public void close() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void destroy() {
        close();
        destroyed = true;
    }
}
