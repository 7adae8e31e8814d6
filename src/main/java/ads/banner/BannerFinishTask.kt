package ads.banner

import valtara.ui.DebugFlags
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.unity3d.ads.core.domain.x

/**
 * Posted on the main thread once the banner has loaded. If [holder] was destroyed in the
 * meantime, the loaded [bannerAd] is destroyed; otherwise a debug message is logged.
 * In both cases the refreshing flag is cleared.
 */
class BannerFinishTask(
    val holder: BannerAdView2,
    val bannerAd: BannerAd,
    val oid: String?,
) : Runnable {
    override fun run() {
        // A holder destroyed during loading would otherwise keep the loaded ad alive, so the ad is
        // destroyed here. Refreshing is still cleared before returning.
        if (holder.destroyed) {
            bannerAd.destroy()
            holder.refreshing = false
            return
        }
        val message = x(1, oid, holder)
        if (DebugFlags.enabled) {
            Log.d("ValtaRa", message.invoke() as String)
        }
        holder.refreshing = false
    }
}
