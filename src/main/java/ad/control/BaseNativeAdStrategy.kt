package ad.control

import ads.extract.Subscribe2
import android.app.Activity
import android.widget.FrameLayout
import com.kk.valtara.config.AdStyle
import valtara.unit.ViewAdUnit

/**
 * A native/banner ad placement keyed by its oid. Loading and showing are blocked while the user
 * is subscribed; the ad then fills the container's width (no banner width margin).
 */
open class BaseNativeAdStrategy(oid: String) : ViewAdUnit(oid) {

    override fun isLoadBlocked(activity: Activity): Boolean = Subscribe2.subscribed

    override fun isAdDisabled(): Boolean = Subscribe2.subscribed

    override fun isShowBlocked(viewGroup: FrameLayout): Boolean = Subscribe2.subscribed

    /** Width margin in px for an adaptive banner; 0 lets it use the full width. */
    override fun resolveLoadType(activity: Activity): Int = 0

    /** The template id of this placement's configured style; the default style's when none is set. */
    /** Preloads this placement's ad ahead of its show, exactly as [loadAd] does. */
    fun preload(activity: Activity): Boolean = loadAd(activity)

    fun getStyleBaseId(): Int = (findAdSceneStyle() ?: AdStyle.create()).baseId
}
