package com.brirefen.zbthz.ui.ad;

import com.blankj.utilcode.util.BarUtils;
import com.brirefen.base.base.BaseActivityV;
import com.brirefen.zbthz.R;

import binding.StartupAdBinding;

import androidx.viewbinding.ViewBinding;

public final class CpAdActivity extends BaseActivityV<StartupAdBinding> {

    @Override
    public final void initListeners() {

    }

    /**
     * The status bar view and root are painted white between the light and the dark status-bar
     * mode. No ad view or listeners are attached here.
     */
    @Override
    public final void initData() {
        BarUtils.setStatusBarLightMode(this, true);
        binding.statusBar.setBackgroundColor(getColor(R.color.white));
        binding.root.setBackgroundColor(getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    public final StartupAdBinding createBinding() {
        return StartupAdBinding.inflate(getLayoutInflater());
    }
}
