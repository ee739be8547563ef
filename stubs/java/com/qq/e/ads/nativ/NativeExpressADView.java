/* Stand-in for the ad SDK, which no registry serves: it shows a plain local "广告" placeholder and reports to its listeners on the main thread, as the SDK would, with no network. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.AdPlaceholder;

/** render() shows the placeholder; a tap on it closes the ad. */
public final class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;

    public NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * The listener is stored but never called, whereas the SDK reports video events to it.
     */
    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void render() {
        removeAllViews();
        addView(AdPlaceholder.view(getContext(), "广告 · 点击关闭"), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setOnClickListener(v -> listener.onADClosed(this));
    }

    public void destroy() {
        removeAllViews();
        setOnClickListener(null);
    }
}
