/*
 * Presenter that reports each failure by showing the error's msg text as a toast through
 * SPHelp.INSTANCE.
 */
package app.login.click;

import android.app.Activity;

import com.brirefen.api.dao.ErrorThrowable;

import com.brirefen.api.utils.SPHelp;
import com.brirefen.base.base.BasePresenter;

public final class ErrorPresenter extends BasePresenter {

    public ErrorPresenter(Activity mvpView) {
        super(mvpView);
    }

    @Override
    public final void onFailure(ErrorThrowable error) {
        SPHelp.INSTANCE.showToast(error.msg);
    }

}
