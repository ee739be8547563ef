/*
 * View holder for the menu screen. The constructor only stores the views it receives, so whoever
 * builds it must already have found them in activity_menu. getRoot hands back the LinearLayout
 * root. Clicks on the five frames and the text of tvMaxScore are set by the screen that owns the
 * binding.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_menu: the menu entries and the best-level line.
 */
public final class ActivityMenuBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final FrameLayout flAbout;

    public final FrameLayout flPrivacy;

    public final FrameLayout flScore;

    public final FrameLayout flUser;

    public final FrameLayout flZan;

    public final TextView tvMaxScore;

    public ActivityMenuBinding(LinearLayout rootView, FrameLayout flAbout, FrameLayout flPrivacy, FrameLayout flScore, FrameLayout flUser, FrameLayout flZan, TextView tvMaxScore) {
        this.rootView = rootView;
        this.flAbout = flAbout;
        this.flPrivacy = flPrivacy;
        this.flScore = flScore;
        this.flUser = flUser;
        this.flZan = flZan;
        this.tvMaxScore = tvMaxScore;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
