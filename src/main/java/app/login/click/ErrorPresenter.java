package app.login.click;

import android.app.Activity;

import androidx.appcompat.app.c0;

import com.brirefen.api.dao.ErrorThrowable;

import com.brirefen.api.utils.SPHelp;

public final class ErrorPresenter extends c0 {

    public ErrorPresenter(Activity mvpView) {
        super(mvpView);
    }

    @Override
    public final void g(ErrorThrowable error) {
        // Only the error's msg is passed on; nothing else from the throwable is used.
        SPHelp.INSTANCE.showToast(error.msg);
    }

}
