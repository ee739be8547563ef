package com.brirefen.zbthz.ui.ad;

import com.bumptech.glide.c_2;
import com.brirefen.base.base.BaseActivityV;
import com.brirefen.zbthz.R;

import binding.StartupAdBinding;

import androidx.viewbinding.ViewBinding;

public final class CpAdActivity extends BaseActivityV<StartupAdBinding> {

    @Override
    public final void initListeners() {

    }

    /**
     * The status bar view and root are painted white between c_2.b0(true) and c_2.b0(false). No ad
     * view or listeners are attached here.
     */
    @Override
    public final void initData() {
        c_2.b0(this, true);
        binding.statusBar.setBackgroundColor(getColor(R.color.white));
        binding.root.setBackgroundColor(getColor(R.color.white));
        c_2.b0(this, false);
    }

    @Override
    public final StartupAdBinding createBinding() {
        return StartupAdBinding.inflate(getLayoutInflater());
    }
}
