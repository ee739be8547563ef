package androidx.emoji2.text;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

import app.delegate.MultiTypeDelegate;

/**
 * Banner loader (R8 placed it in this package): asks the ad SDK for one express ad and shows it in
 * the frame; the frame is emptied when the ad is closed or none comes.
 */
public final class v_2 implements NativeExpressAD.NativeExpressADListener {
    public final FrameLayout e;

    public v_2(Context context, FrameLayout frame) {
        this.e = frame;
        new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_BANNER_POS_ID", this).loadAD(1);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> ads) {
        if (ads.isEmpty()) {
            return;
        }
        NativeExpressADView view = ads.get(0);
        view.setMediaListener(new MultiTypeDelegate(8, this));
        e.removeAllViews();
        e.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.render();
    }

    @Override
    public void onNoAD(AdError error) {
        e.removeAllViews();
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        e.removeAllViews();
        view.destroy();
    }
}
