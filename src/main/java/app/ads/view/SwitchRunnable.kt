/*
 * Dispatches on kind to one of four typed callbacks. These are a privacy-sheet request to an ad
 * container's listener, an ad-closed notice to a fullscreen listener, MediaCounters to the
 * analytics of the AppPrefs listener's owner, or p2_2.a with ad metadata.
 */
package app.ads.view

import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.p2_2
import media.MediaCounters
import media.MediaPeriodImpl
import taltatec.FullscreenAdListener
import ads.show.ShowParams
import io.bidmachine.rendering.model.PrivacySheetParams
import playback.AppPrefs
import util.MathUtil

class SwitchRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val (view, error) = target as AdContainerView2 to argument as PrivacySheetParams
                // If the container has no listener, the request is dropped.
                view.listener?.onPrivacySheetRequested(view, error)
            }
            1 -> {
                (target as FullscreenAdListener).onAdClosed(argument as ShowParams)
            }
            2 -> {
                val prefs = target as AppPrefs
                MathUtil.SDK_INT
                val listener = prefs.listener
                MediaPeriodImpl.initCount
                listener.owner.analytics.onEnabled(argument as MediaCounters)
            }
            else -> {
                p2_2.a(target as p2_2, argument as AdMetaInfo)
            }
        }
    }
}
