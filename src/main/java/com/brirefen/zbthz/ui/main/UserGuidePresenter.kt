/*
 * Presenter for the user guide screen that fetches the app config and sends failures back to
 * UserGuideActivity. loadConfig builds an Rx chain that fails at once when offline. Otherwise it
 * runs the config request on the io thread, delivers on the main thread and subscribes a
 * ConfigObserver whose ErrorHandler reports to this presenter. onFailure then either shows the
 * offline error view or calls onConfigFailed.
 */
package com.brirefen.zbthz.ui.main

import android.app.Activity
import android.view.View
import audio.LoadingView
import callback.ErrorHandler
import com.brirefen.api.dao.ErrorThrowable
import com.brirefen.api.dao.KYTYApiService
import com.brirefen.api.exception.NoNetWorkException
import com.brirefen.api.utils.SPHelp
import com.brirefen.base.base.BasePresenter
import com.brirefen.zbthz.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import net.ellazo.ApiServiceFactory
import net.ellazo.ConfigMapper
import net.ellazo.ErrorFallback
import observer.ConfigObserver
import app.view.ResponseUnwrapper

class UserGuidePresenter(loading: Activity) :
    BasePresenter(loading) {
    /**
     * 请求失败
     */
    override fun onFailure(error: ErrorThrowable) {
        // The attached view is cast to UserGuideActivity, and a null view means the failure
        // changes nothing on screen.
        val loading = view as LoadingView?
        if (loading != null) {
            val activity = loading as UserGuideActivity
            // Connectivity is checked again here, so an offline failure hides the content and
            // bottom views and shows the error view instead of calling onConfigFailed.
            if (!SPHelp.getInstance().isNetworkConnected()) {
                SPHelp.showToast(activity.getString(R.string.conversation_network_error_tip))
                activity.binding.errorView.setVisibility(View.VISIBLE)
                activity.binding.contentView.setVisibility(View.GONE)
                activity.binding.bottomView.setVisibility(View.GONE)
            } else {
                activity.onConfigFailed()
            }
        }
    }

    fun loadConfig() {
        val packageName = SPHelp.getInstance().packageName
        val service: KYTYApiService = ApiServiceFactory.getApiService()
        val config = service.getConfig(packageName, "android")
        // When offline, the NoNetWorkException goes straight to the observer through the same
        // unwrap step as a real response.
        val observable = if (!SPHelp.getInstance().isNetworkConnected()) {
            Observable.error(NoNetWorkException())
        } else {
            config.flatMap(ConfigMapper()).subscribeOn(Schedulers.io()).onErrorResumeNext(ErrorFallback(0))
                .observeOn(AndroidSchedulers.mainThread())
        }
        val disposable = observable.flatMap(ResponseUnwrapper.INSTANCE)
            .subscribeWith(ConfigObserver(this@UserGuidePresenter, ErrorHandler(4, this@UserGuidePresenter))) as Disposable
        // The composite is created lazily, so this subscription joins any others the presenter
        // already holds.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        (disposables as CompositeDisposable).add(disposable)
    }

}
