package com.brirefen.zbthz.ui.ad;

import com.blankj.utilcode.util.BarUtils;
import com.brirefen.base.base.BaseActivityV;
import com.brirefen.zbthz.R;

import ad.SplashAdLoader;

import binding.StartupAdBinding;

import androidx.viewbinding.ViewBinding;

public class KpAdActivity extends BaseActivityV<StartupAdBinding> {

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initData() {

        BarUtils.setStatusBarLightMode(this, true);
        binding.statusBar.setBackgroundColor(getColor(R.color.white));
        binding.root.setBackgroundColor(getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, false);

        // This uses the same white setup as CpAdActivity, then builds a SplashAdLoader on
        // binding.frame. The instance is not kept in any field.
        new SplashAdLoader(getActivity(), binding.frame);
    }

    @Override
    public final StartupAdBinding createBinding() {
        return StartupAdBinding.inflate(getLayoutInflater());
    }
}
