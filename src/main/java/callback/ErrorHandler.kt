/*
 * Serves two roles. As an Rx error consumer it turns a Throwable into an ErrorThrowable for a
 * presenter. As the row listener of Setting2Activity's music list it keeps one row selected,
 * broadcasts and saves the choice, then refreshes the list. Each role casts target to the type it
 * needs.
 */
package callback

import android.content.Context
import androidx.core.content.edit
import app.bean.SetMusicEvent
import app.ui.OnItemSelectListener
import com.brirefen.base.base.BasePresenter
import com.brirefen.zbthz.ui.main.Setting2Activity
import io.reactivex.rxjava3.functions.Consumer
import net.ellazo.ErrorFallback
import org.greenrobot.eventbus.EventBus

/**
 * Merged by kind. Kind 3: a row of Setting2Activity's music list was chosen. Kinds 4 and 5: a
 * request of the presenter in target failed.
 */
class ErrorHandler(@JvmField val kind: Int, @JvmField val target: Any) : OnItemSelectListener, Consumer<Throwable> {

    /**
     * target must be a BasePresenter here; any other object fails with a ClassCastException.
     */
    override fun accept(error: Throwable) {
        (target as BasePresenter).onFailure(ErrorFallback.toError(error))
    }

    /**
     * Position 1 turns the music on. Choosing the row already selected changes nothing.
     */
    override fun onItemSelected(position: Int) {
        val activity = target as Setting2Activity
        val items = activity.items
        if (items[position].selected) {
            return
        }
        // Clearing every row before selecting one keeps exactly one row selected.
        items.forEach { it.selected = false }
        items[position].selected = true
        // Position 1 sends true, and any other position sends false. The same value is saved under
        // "isOpenMusic" below.
        EventBus.getDefault().post(SetMusicEvent(position == 1))
        activity.getSharedPreferences("setting", Context.MODE_PRIVATE).edit {
            putBoolean("isOpenMusic", position == 1)
        }
        activity.adapter1.notifyDataSetChanged()
    }
}
