/*
 * Holds a banner dispatch until its container is attached to a window, then unregisters itself so
 * dispatchLoaded runs only once for this listener.
 */
package milavia

import android.view.View
import android.widget.FrameLayout
import ads.show.ShowParams

class AttachListener(
    val chain: ChainedAd,
    val layout: FrameLayout,
    val oid: String,
    val params: ShowParams?,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        chain.dispatchLoaded(layout, oid, params)
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
