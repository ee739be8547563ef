/*
 * Base activity that adds goLogin on top of BaseFuncActivityV. goLogin clears any held user, then
 * returns early if MainActivity2 is the last activity on ActivityStack; otherwise it finishes
 * itself and passes LoginActivity.class to d.X.
 */
package com.brirefen.zbthz.base;

import android.app.Activity;

import androidx.appcompat.app.c0;

import com.bumptech.glide.d;
import com.brirefen.api.model.User;
import com.brirefen.api.utils.AppContext;
import com.brirefen.api.utils.SPHelp;
import com.brirefen.base.base.BaseFuncActivityV;
import com.brirefen.zbthz.ui.account.LoginActivity;
import com.brirefen.zbthz.ui.main.MainActivity2;

import kotlin.b_2;

import manager.ActivityStack;

import app.view.CompositeDelegate;

import z0.a_2;

public abstract class KQWLBaseActivityV<V extends a_2, T extends c0> extends BaseFuncActivityV<V, T> {
    @Override
    public final void goLogin() {
        CompositeDelegate instance = CompositeDelegate.getInstance();
        User user = (User) instance.target;

        // Clearing runs only when a user is held: the shared target is nulled and the USER
        // preference is overwritten with an empty string.
        if (user != null) {
            // 清除当前用户并清空本地保存的用户信息
            instance.target = null;
            b_2 lazy = AppContext.instance;
            SPHelp.putString(SPHelp.getInstance().getContext(), true, "USER", "");
        }


        // The last element of ActivityStack.activities is checked. When it is MainActivity2, the
        // user stays cleared but this activity is not finished.
        Activity activity1 = (Activity) ActivityStack.activities.lastElement();
        if (activity1 instanceof MainActivity2) {
            return;
        }

        finish();
        d.X(activity, LoginActivity.class, null);
    }
}
