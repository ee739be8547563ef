/*
 * Handles clicks on the login screen, choosing what to do by the action code fixed at
 * construction. Code 0 and every code outside 0 to 3 require the agreement flag before going
 * further. Code 0 checks the phone number format, while the fallback logs in with phone and SMS
 * code. Codes 1 and 2 open the privacy and service agreement pages, and code 3 toggles the
 * agreement flag and its image. The login is built as an Observable, subscribed with a
 * ConfigObserver, and its disposable is kept in the presenter's CompositeDisposable.
 */
package app.login.click

import action.ClickCallback
import android.widget.EditText
import android.widget.ImageView
import app.view.CompositeDelegate
import com.brirefen.api.exception.NoNetWorkException
import com.brirefen.api.model.account.LoginBySms
import com.brirefen.api.utils.SPHelp
import com.brirefen.zbthz.R
import com.brirefen.zbthz.ui.account.LoginActivity
import com.brirefen.zbthz.widget.WebviewUrlActivity
import callback.ErrorHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.regex.Pattern
import net.ellazo.ApiServiceFactory
import net.ellazo.ConfigMapper
import net.ellazo.ErrorFallback
import observer.ConfigObserver

class LoginClickHandler(val activity: LoginActivity, val action: Int) : ClickCallback {
    override fun call(ob: Any?) {
        when (action) {
            0 -> {
                if (!activity.agreed) {
                    SPHelp.showToast(activity.getString(R.string.please_read_privacy))
                } else {
                    activity.findViewById<EditText>(R.id.etUserName).text.toString().trim().also {
                        // Anchored on both ends, so find() must match the whole trimmed text:
                        // exactly 11 digits starting with 1. For example, "13812345678" passes,
                        // while "2381234567" (10 digits, starting with 2) shows the error toast.
                        val pattern = Pattern.compile("^[1]([0-9]{2})[0-9]{8}$")
                        val matcher = pattern.matcher(it)
                        if (matcher.find()) {
                            // the number is only validated here; no request is sent
                            val presenter = activity.presenter as ErrorPresenter
                            activity.findViewById<EditText>(R.id.etUserName).text.toString().trim()
                        } else {
                            SPHelp.showToast(
                                activity.getString(R.string.error_phone)
                            )
                        }
                    }
                }
            }

            // Cases 1 and 2 differ only in the protocol id and the title string passed to the
            // page.
            1 -> WebviewUrlActivity.start(
                activity.baseActivity,
                "http://www.baidu.com//#/protocol/index?id=" + "privacy_protocol", activity.getString(R.string.user_tip)
            )

            2 -> WebviewUrlActivity.start(
                activity.baseActivity,
                "http://www.baidu.com//#/protocol/index?id=" + "service_protocol", activity.getString(R.string.user_agree_1)
            )

            // Keeps the flag and its image in step: the oval drawable means agreed, and the ring
            // means not agreed.
            3 -> if (!activity.agreed) {
                activity.agreed = true
                activity.findViewById<ImageView>(R.id.ivLAgree).setImageResource(R.drawable.shape_oval)
            } else {
                activity.agreed = false
                activity.findViewById<ImageView>(R.id.ivLAgree).setImageResource(R.drawable.shape_ring)
            }

            else -> if (!activity.agreed) {
                SPHelp.showToast(activity.getString(R.string.please_read_privacy))
            } else {
                val presenter = activity.presenter as ErrorPresenter
                val mobile = activity.findViewById<EditText>(R.id.etUserName).text.toString().trim()
                val smsCode = activity.findViewById<EditText>(R.id.etSmsCode).text.toString().trim()
                CompositeDelegate.getInstance()
                // With no connection, no request is made; the observable errors at once with
                // NoNetWorkException, so the same observer and error handler report it.
                val observable: Observable<*> = if (!SPHelp.getInstance().isNetworkConnected()) {
                    Observable.error<Any>(NoNetWorkException())
                } else {
                    val sms = LoginBySms(2, "86", mobile, smsCode)
                    // The response is mapped by ConfigMapper and the request runs on the io
                    // scheduler. ErrorFallback(0) replaces upstream errors before the switch to
                    // the main thread, and ErrorFallback(1) then runs on the main thread.
                    ApiServiceFactory.getApiService().loginSms(sms).flatMap(ConfigMapper())
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(ErrorFallback(0))
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(ErrorFallback(1))
                }
                val errorHandler = ErrorHandler(5, presenter)
                // subscribeWith returns the ConfigObserver itself; it is held as a Disposable so
                // the presenter can cancel the request.
                val disposable = observable.subscribeWith(ConfigObserver(presenter, errorHandler)) as Disposable
                // Created on first use; each login tap after that adds one more disposable to the
                // same container.
                if (presenter.disposables == null) {
                    presenter.disposables = CompositeDisposable()
                }
                (presenter.disposables as CompositeDisposable).add(disposable)
            }
        }
    }
}
