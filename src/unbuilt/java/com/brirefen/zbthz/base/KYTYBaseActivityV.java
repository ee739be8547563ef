/*
 * Same login redirect as the single-type base, for screens that also carry a presenter type: it
 * clears any held user, then closes itself and opens login unless the main screen sits on top of
 * the activity stack.
 */
package com.brirefen.zbthz.base;

import androidx.appcompat.app.BaseViewModel;

import com.brirefen.api.model.User;
import com.brirefen.api.utils.SpUtils;
import com.brirefen.api.utils.UserHolder;
import com.brirefen.base.base.BaseFuncActivityV;
import com.brirefen.zbthz.ui.account.LoginActivity;
import com.brirefen.zbthz.ui.main.MainActivity2;

import kotlin.Lazy;
import kotlin.reflect.ActivityLauncher;

import o4.UserManager;

import x4.ActivityStack;

import z0.BasePresenter;

public abstract class KYTYBaseActivityV<V extends BasePresenter, T extends BaseViewModel> extends BaseFuncActivityV<V, T> {

    @Override
    public final void goLogin() {
        UserManager userManager = UserManager.getInstance();
        if ((User) userManager.user != null) {
            userManager.user = null;
            Lazy holder = UserHolder.instance;
            // Clear the stored user
            SpUtils.put(SpUtils.getInstance().getStore(), true, "USER", "");
        }
        // The main screen handles the login itself
        if (ActivityStack.activities.lastElement() instanceof MainActivity2) {
            // Returning here skips both finish and the login launch, so the current screen stays
            // open.
            return;
        }
        finish();
        // Unlike the other base, finish comes before the launch, and the launch uses the context
        // field rather than this.
        ActivityLauncher.start(context, LoginActivity.class, null);
    }

}
