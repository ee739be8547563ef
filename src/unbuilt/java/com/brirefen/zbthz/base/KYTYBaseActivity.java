/*
 * Abstract base for view-model screens that sends the user to the login screen: it drops any held
 * user, opens login, then closes itself, and it gives subclasses an empty page hook.
 */
package com.brirefen.zbthz.base;

import androidx.appcompat.app.BaseViewModel;

import com.brirefen.api.model.User;
import com.brirefen.api.utils.SpUtils;
import com.brirefen.api.utils.UserHolder;
import com.brirefen.base.base.BaseFuncActivity;
import com.brirefen.zbthz.ui.account.LoginActivity;

import kotlin.Lazy;
import kotlin.reflect.ActivityLauncher;

import o4.UserManager;

import t6.Page;

public abstract class KYTYBaseActivity<T extends BaseViewModel> extends BaseFuncActivity<T> {

    @Override
    public final void goLogin() {
        UserManager userManager = UserManager.getInstance();
        // The clearing only runs while a user is held, so a repeat call skips the preferences
        // write.
        if ((User) userManager.user != null) {
            userManager.user = null;
            Lazy holder = UserHolder.instance;
            // Clear the stored user
            SpUtils.put(SpUtils.getInstance().getStore(), true, "USER", "");
        }
        // Login is launched before finish, so the login screen is already requested when this one
        // closes.
        ActivityLauncher.start(this, LoginActivity.class, null);
        finish();
    }

    @Page
    public void dealPage() {
    }
}
