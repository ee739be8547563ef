/*
 * Shows an about screen with a transparent, light-mode status bar and a fixed version label.
 * createBinding inflates activity_about by hand, checks that four child views exist, and wraps the
 * root LinearLayout and the tv_version view in a LinearTextBinding that initData then fills.
 */
package com.brirefen.zbthz.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.brirefen.base.base.BaseActivityV;
import com.brirefen.zbthz.R;
import com.brirefen.zbthz.widget.TitleBarLayout;

import binding.LinearTextBinding;

public final class AboutActivity extends BaseActivityV<LinearTextBinding> {

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initData() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);

        // binding.text is the tv_version view handed to LinearTextBinding in createBinding, so
        // this sets the version label.
        binding.text.setText("v1.0.3");

    }

    @Override
    public final LinearTextBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        int id = R.id.tbl_title;
        // id is reassigned before each lookup, so when a lookup fails it still names the missing
        // view for the exception below; tbl_title, tv_des and tv_des2 are only checked for
        // presence.
        if ((TitleBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.tv_des;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.tv_des2;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tv_version;
                    TextView versionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (versionView != null) {
                        return new LinearTextBinding((LinearLayout) view, versionView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
