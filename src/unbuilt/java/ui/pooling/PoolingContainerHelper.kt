/*
 * release walks a view and every one of its descendants. A descendant without a listener holder
 * under listenerHolderTagId gets a new empty holder stored on it. The two tag ids are read from
 * the customview pooling container resources.
 */
package ui.pooling

import android.view.View
import androidx.activity.h_2
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

public fun release(view: View) {
    view.allViews.forEach { descendant ->
        val listenerHolder: PoolingContainerListenerHolder = descendant.getTag(listenerHolderTagId)
            as PoolingContainerListenerHolder? ?: PoolingContainerListenerHolder().apply {
            // Storing the new holder on the view means a later release finds it there instead of
            // creating another one.
            descendant.setTag(listenerHolderTagId, this)
        }
        // Any registered listener ends the release with a NullPointerException
        for (listener in listenerHolder.listeners.asReversed()) {
            // Listeners are visited in reverse registration order.
            h_2.m(listener)
            throw NullPointerException()
        }
    }
}
public val listenerHolderTagId: Int = R.id.pooling_container_listener_holder_tag

public val isPoolingTagId: Int = R.id.is_pooling_container_tag
