package com.brirefen.zbthz.ui.main;

import android.app.Activity;

import androidx.appcompat.app.c0;

import com.brirefen.api.dao.ErrorThrowable;

import kotlin.reflect.w_2;

public final class ErrorObserver extends c0 {
    public ErrorObserver(Activity activity) {
        super(activity);
    }

    @Override
    public final void g(ErrorThrowable throwable) {
        // A null error or code 100000 is dropped silently. Any other error's msg is passed to
        // w_2.Z.
        if (throwable != null) {
            int i = throwable.code;
            if (i == 100000) {
                return;
            }
            w_2.Z(throwable.msg);
        }
    }
}
