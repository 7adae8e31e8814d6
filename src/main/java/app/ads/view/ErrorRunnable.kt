/*
 * Dispatches on kind to one of three deliveries: a rendering error to an ad container's listener,
 * an Intent to n_2.a, or an Exception to the analytics of the AppPrefs listener's owner.
 */
package app.ads.view

import android.content.Intent
import com.google.firebase.messaging.n_2
import playback.AppPrefs
import util.MathUtil

class ErrorRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val (view, e) = target as AdContainerView2 to argument as io.bidmachine.rendering.model.Error
                view.listener?.onAdError(view, e)
            }
            1 -> {
                (target as n_2).a(argument as Intent)
            }
            else -> {
                val prefs = target as AppPrefs
                MathUtil.SDK_INT
                prefs.listener.owner.analytics.onError(argument as Exception)
            }
        }
    }
}
