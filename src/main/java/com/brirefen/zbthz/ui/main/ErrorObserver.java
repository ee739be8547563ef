package com.brirefen.zbthz.ui.main;

import android.app.Activity;

import com.brirefen.api.dao.ErrorThrowable;

import com.brirefen.api.utils.SPHelp;
import com.brirefen.base.base.BasePresenter;

public final class ErrorObserver extends BasePresenter {
    public ErrorObserver(Activity activity) {
        super(activity);
    }

    @Override
    public final void onFailure(ErrorThrowable throwable) {
        // A null error or code 100000 is dropped silently. Any other error's msg is passed to
        // SPHelp.showToast.
        if (throwable != null) {
            if (throwable.code == 100000) {
                return;
            }
            SPHelp.INSTANCE.showToast(throwable.msg);
        }
    }
}
