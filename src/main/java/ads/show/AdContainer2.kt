/*
 * Holds an ad placement id with weak references to its activity and layout, and shows a banner for
 * it on request. The static show first checks the activity. If the activity is still usable, it
 * places the banner into the given layout, reports the resulting ad to the listener and, when
 * asked, starts loading another ad for the same id.
 */
package ads.show

import ad.scene.AdScenes
import taltatec.AdEventListener
import valtara.ui.AdViewHelper
import valtara.ui.DebugFlags
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import java.lang.ref.WeakReference

class AdContainer2(
    val oid: String,
    activity: Activity,
    viewGroup: FrameLayout,
) {
    /**
     * Weak references let the container outlive its activity and layout without keeping them in
     * memory, so every get() here may return null.
     */
    val activityRef = WeakReference(activity)
    val layoutRef = WeakReference(viewGroup)

    companion object {
        fun show(
            container: AdContainer2,
            layout: FrameLayout,
            shouldRefresh: Boolean,
            params: ShowParams?,
            listener: AdEventListener?,
        ) {
            val activity = container.activityRef.get()
            if (AdViewHelper.isActivityGone(activity)) {
                if (DebugFlags.enabled) {
                    Log.w("ValtaRa", "Activity is gone: ${container.oid}")
                }
            } else {
                if (DebugFlags.enabled) {
                    Log.i("ValtaRa", "Show native ad : ${container.oid}")
                }
                val ad = AdScenes.showBanner(
                    layout,
                    container.oid,
                    null,
                    params,
                    listener,
                )
                listener?.onAdInfoUpdated(ad)
                if (shouldRefresh) {
                    if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                        Log.d("ValtaRa", "Preload a native ad : ${container.oid}")
                    }
                    if (activity != null) {
                        AdScenes.loadAd(activity, container.oid, null, null)
                    }
                }
            }
        }
    }
}
