/*
 * Keeps one listener holder per view in a view tag, creating it on first access. The other
 * function walks the view and all its descendants and calls every holder's listeners, from the
 * last registered to the first.
 */
package app.pooling

import android.view.View
import androidx.core.view.allViews
import com.ikeyboard.theme.thunder.neon.wolf.R

fun View.clearPoolingListeners() = allViews.forEach { view ->
    val holder = view.getListenerHolder()
    // listeners are notified from the last registered to the first
    for (index in holder.listeners.lastIndex downTo 0) {
        holder.listeners[index].callPoolingContainerListener()
    }
}

internal fun View.getListenerHolder(): PoolingContainerListenerHolder {
    var holder = this.getTag(R.id.pooling_container_listener_holder_tag)
            as PoolingContainerListenerHolder?
    if (holder == null) {
        holder = PoolingContainerListenerHolder()
        this.setTag(R.id.pooling_container_listener_holder_tag, holder);
    }
    return holder
}
