/*
 * Title-bar base screen whose login redirect only opens login and closes itself, leaving any held
 * user untouched; dealPage is an empty hook marked Page.
 */
package com.brirefen.zbthz.base;

import androidx.appcompat.app.BaseViewModel;

import com.brirefen.base.base.TitleBarActivity;
import com.brirefen.zbthz.ui.account.LoginActivity;

import kotlin.reflect.ActivityLauncher;

import t6.Page;

public abstract class KYTYBaseTitleActivity<T extends BaseViewModel> extends TitleBarActivity<T> {

    @Override
    public final void goLogin() {
        ActivityLauncher.start(this, LoginActivity.class, null);
        finish();
    }

    @Page
    public void dealPage() {
    }

}
