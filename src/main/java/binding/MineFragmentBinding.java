/*
 * View holder for the mine page. The constructor stores nine frames and two linear layouts exactly
 * as given and looks nothing up, so the caller must pass the views of fragment_mine. getRoot
 * returns the outer LinearLayout.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_mine: one frame per entry of the page.
 */
public final class MineFragmentBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final FrameLayout fl;

    public final FrameLayout flAbout;

    public final FrameLayout flLevel;

    public final FrameLayout flPrivacy;

    public final FrameLayout flRoot;

    public final FrameLayout flSetting;

    public final FrameLayout flSuggest;

    public final FrameLayout flUser;

    public final FrameLayout flZan;

    public final LinearLayout llTop;

    public MineFragmentBinding(LinearLayout rootView, FrameLayout fl, FrameLayout flAbout, FrameLayout flLevel, FrameLayout flPrivacy, FrameLayout flRoot, FrameLayout flSetting, FrameLayout flSuggest, FrameLayout flUser, FrameLayout flZan, LinearLayout llTop) {
        this.rootView = rootView;
        this.fl = fl;
        this.flAbout = flAbout;
        this.flLevel = flLevel;
        this.flPrivacy = flPrivacy;
        this.flRoot = flRoot;
        this.flSetting = flSetting;
        this.flSuggest = flSuggest;
        this.flUser = flUser;
        this.flZan = flZan;
        this.llTop = llTop;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
