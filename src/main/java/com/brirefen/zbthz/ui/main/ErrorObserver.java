package com.brirefen.zbthz.ui.main;

import android.app.Activity;

import androidx.appcompat.app.c0;

import com.brirefen.api.dao.ErrorThrowable;

import com.brirefen.api.utils.SPHelp;

public final class ErrorObserver extends c0 {
    public ErrorObserver(Activity activity) {
        super(activity);
    }

    @Override
    public final void g(ErrorThrowable throwable) {
        // A null error or code 100000 is dropped silently. Any other error's msg is passed to
        // SPHelp.showToast.
        if (throwable != null) {
            int i = throwable.code;
            if (i == 100000) {
                return;
            }
            SPHelp.INSTANCE.showToast(throwable.msg);
        }
    }
}
