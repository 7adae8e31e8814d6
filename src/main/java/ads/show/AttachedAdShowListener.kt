/*
 * Defers showing a container's banner until its layout is attached to a window. On an impression
 * it shows at once if the layout is attached. Otherwise it registers a one-shot attach listener
 * that shows on the next attach. If the layout has already been collected, nothing happens.
 */
package ads.show

import taltatec.AdEventListener
import valtara.ui.DebugFlags
import android.util.Log
import android.view.View

class AttachedAdShowListener(
    val container: AdContainer2,
    val shouldRefresh: Boolean,
    val params: ShowParams?,
    val listener: AdEventListener?,
) : AdEventListener {

    override fun onAdImpression(oid: String) {
        super.onAdImpression(oid)
        container.layoutRef.get()?.let {
            if (it.isAttachedToWindow) {
                AdContainer2.show(container, it, shouldRefresh, params, listener)
            } else {
                if (DebugFlags.enabled) {
                    Log.w("ValtaRa", "Banner view is not attached to window: $oid")
                }
                // Show once the container gets attached
                it.addOnAttachStateChangeListener(
                    AttachStateListener(
                        container,
                        shouldRefresh,
                        params,
                        listener
                    )
                )
            }
        }
    }

    /**
     * Carries the same arguments, so the deferred call matches what an immediate show would have
     * done.
     */
    class AttachStateListener(
        val container: AdContainer2,
        val shouldRefresh: Boolean,
        val params: ShowParams?,
        val listener: AdEventListener?,
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removed first so that a later detach and reattach does not show the banner a second
            // time.
            v.removeOnAttachStateChangeListener(this)
            container.layoutRef.get()?.let {
                AdContainer2.show(container, it, shouldRefresh, params, listener)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Ignored
        }

    }
}
