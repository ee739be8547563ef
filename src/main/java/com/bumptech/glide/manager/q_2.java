package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.brirefen.zbthz.ui.main.PlayStartActivity;
import com.qq.e.ads.splash.SplashAD;

import app.delegate.MultiTypeDelegate;

/**
 * Splash-ad controller: asks the ad SDK for a splash ad in the frame e (hidden until the ad is
 * ready); e() goes on to the main screen once the ad closes or none comes.
 */
public final class q_2 {
    public final Activity activity;
    public final FrameLayout e;
    private boolean done;

    public q_2(Activity activity, FrameLayout frame) {
        this.activity = activity;
        this.e = frame;
        frame.setVisibility(View.INVISIBLE);
        new SplashAD(activity, "YOUR_SPLASH_POS_ID", new MultiTypeDelegate(5, this), 3000).fetchAndShowIn(frame);
    }

    public void e() {
        if (done || activity.isFinishing()) {
            return;
        }
        done = true;
        activity.startActivity(new Intent(activity, PlayStartActivity.class));
        activity.finish();
    }
}
