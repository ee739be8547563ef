/*
 * Requests one native express ad as soon as it is constructed and is its own listener for the
 * result. A loaded ad replaces whatever the frame holds and is rendered after it is added. A
 * failed load or a closed ad leaves the frame empty.
 */
package ad;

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
 * Banner loader: asks the ad SDK for one express ad and shows it in the frame; the frame is
 * emptied when the ad is closed or none comes.
 */
public final class BannerLoader implements NativeExpressAD.NativeExpressADListener {
    public final FrameLayout frame;

    public BannerLoader(Context context, FrameLayout frame) {
        this.frame = frame;
        // loadAD(1) requests a single ad; the result comes back to this object's callbacks, not to
        // the caller.
        new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_BANNER_POS_ID", this).loadAD(1);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> ads) {
        // An empty result leaves the frame as it was.
        if (ads.isEmpty()) {
            return;
        }
        NativeExpressADView view = ads.get(0);
        view.setMediaListener(new MultiTypeDelegate(8, this));
        frame.removeAllViews();
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // render runs only after the view is attached to the frame.
        view.render();
    }

    @Override
    public void onNoAD(AdError error) {
        frame.removeAllViews();
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        frame.removeAllViews();
        view.destroy();
    }
}
