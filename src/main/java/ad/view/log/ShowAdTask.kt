package ad.view.log

import ads.admob.TimeoutLogMessage
import android.util.Log
import com.kk.valtara.config.AdStyle
import com.kk.valtara.ext.view.AdContainerView

/**
 * Clears [container]'s pending shimmer task. If the container already holds content, only a
 * debug message is logged; otherwise the shimmer is started for [oid] and [style].
 */
class ShowAdTask(
    val container: AdContainerView,
    val oid: String,
    val style: AdStyle,
    val startTime: Long,
) : Runnable {
    override fun run() {
        // The pending task reference is cleared first, whichever branch follows.
        container.shimmerShowTask = null

        // Content already shown means no shimmer is started; only a debug message built from
        // startTime is logged.
        if (container.hasEmbeddedContent()) {
            val message = TimeoutLogMessage(startTime, 1)
            if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
                Log.d("ValtaRa", message.invoke() as String)
            }
            return

        }
        container.startShimmer(oid, style)
    }
}
