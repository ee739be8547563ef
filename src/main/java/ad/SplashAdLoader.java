/*
 * Starts a splash-ad request in its constructor and keeps the frame invisible meanwhile. openMain
 * is the single way on to PlayStartActivity, and a flag makes repeated calls harmless.
 */
package ad;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.brirefen.zbthz.ui.main.PlayStartActivity;
import com.qq.e.ads.splash.SplashAD;

import app.delegate.MultiTypeDelegate;

/**
 * Splash-ad loader: asks the ad SDK for a splash ad in the frame (hidden until the ad is ready);
 * openMain() goes on to the main screen once the ad closes or none comes.
 */
public final class SplashAdLoader {
    public final Activity activity;
    public final FrameLayout frame;
    private boolean done;

    public SplashAdLoader(Activity activity, FrameLayout frame) {
        this.activity = activity;
        this.frame = frame;
        frame.setVisibility(View.INVISIBLE);
        new SplashAD(activity, "YOUR_SPLASH_POS_ID", new MultiTypeDelegate(5, this), 3000).fetchAndShowIn(frame);
    }

    public void openMain() {
        // Later calls, or calls after the activity has begun finishing, do nothing, so the main
        // screen is started at most once.
        if (done || activity.isFinishing()) {
            return;
        }
        done = true;
        activity.startActivity(new Intent(activity, PlayStartActivity.class));
        activity.finish();
    }
}
