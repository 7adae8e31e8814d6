package ad.view.log

import android.util.Log
import android.view.View
import com.kk.valtara.ext.view.AdContainerView

/**
 * Removes the shimmer overlay so the real ad is visible and resets the shimmer state.
 */
class RevealAdTask(
    val container: AdContainerView,
    val shimmerView: View,
) : Runnable {
    override fun run() {
        // Only shimmerView is removed; the container's other children, including the ad, stay in
        // place.
        container.removeView(shimmerView)
        container.resetShimmerState()
        if (Log.isLoggable("ValtaRa", Log.DEBUG)) {
            Log.d("ValtaRa", "AdContainerView revealRealAd: shimmer removed, real ad shown")
        }
    }
}
