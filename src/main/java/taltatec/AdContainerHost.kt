package taltatec

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.kk.valtara.config.AdStyle

/**
 * Host of a [FrameLayout] into which an ad view is placed.
 */
interface AdContainerHost {

    /**
     * Container that receives the ad view.
     */
    val adContainerView: FrameLayout


    fun canShow(style: AdStyle?): Boolean

    fun isAdShowing(): Boolean

    /**
     * Returns true if the container has child views but no ad is currently showing.
     */
    fun hasEmbeddedContent(): Boolean {
        // An empty container returns false even when no ad is showing, so only leftover child
        // views count as embedded content.
        return adContainerView.childCount > 0 && !isAdShowing()
    }

    fun loadAd(oid: String, style: AdStyle)

    fun showAd(oid: String, style: AdStyle)

    /**
     * Inflater bound to the container's context.
     */
    val inflater: LayoutInflater
        get() = LayoutInflater.from(adContainerView.context)
}
