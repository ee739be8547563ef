/*
 * An Rx observer whose onNext branches on the item's runtime type; items of any other type are
 * ignored. The ConfigBean branch casts the presenter's view to UserGuideActivity, and the cast
 * throws for any other view. The User branch stores the user as JSON through the shared Gson.
 * onComplete does nothing, so a stream that ends without an item leaves the screen as it is.
 */
package observer

import ad.AdSettings
import app.view.CompositeDelegate
import callback.ErrorHandler
import com.brirefen.api.model.ConfigBean
import com.brirefen.api.model.User
import com.brirefen.api.utils.SPHelp
import com.brirefen.base.base.BasePresenter
import com.brirefen.zbthz.ui.main.UserGuideActivity
import io.reactivex.rxjava3.observers.DisposableObserver
import util.gson.GsonProvider

/**
 * Ends a request of a presenter. A configuration is kept where the game reads it
 * (AdSettings.config) and the guide screen goes on; a signed-in user is kept (SPHelp "USER"
 * and the current-user holder) and the screen closes. A failure goes to the handler.
 */
class ConfigObserver(private val presenter: BasePresenter, private val handler: ErrorHandler) : DisposableObserver<Any>() {
    override fun onNext(data: Any) {
        when (data) {
            is ConfigBean -> {
                // The config is stored before onConfigLoaded, which reads AdSettings.config to
                // decide on the splash.
                AdSettings.config = data
                (presenter.view as UserGuideActivity).onConfigLoaded()
            }
            is User -> {
                CompositeDelegate.getInstance().target = data
                SPHelp.put(SPHelp.getInstance().context, true, "USER", GsonProvider.get().toJson(data))
                presenter.view.finish()
            }
        }
    }

    override fun onError(e: Throwable) {
        // Errors go only to the handler; no screen change happens here.
        handler.accept(e)
    }

    override fun onComplete() {
    }
}
