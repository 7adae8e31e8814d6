package app.nativead

import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAd

/**
 * Listens to the layout of a native ad's media container and, once it has a width, gives the
 * ad's [mediaView] the height that keeps [aspectRatio] (width / height), then stops listening.
 */
internal class MediaAspectRatioAdapter(
    private val helper: NativeAdLayoutHelper,
    private val mediaView: View,
    private val nativeAd: MaxNativeAd,
    private val aspectRatio: Float
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val width = right - left
        if (width <= 0 || helper.mediaLayoutFixed) return
        v.removeOnLayoutChangeListener(this)
        helper.mediaLayoutFixed = true
        val height = (width / aspectRatio).toInt()
        // Posted, since a layout pass must not request another layout of the same tree.
        v.post {
            mediaView.layoutParams = mediaView.layoutParams?.apply { this.height = height }
                ?: android.view.ViewGroup.LayoutParams(width, height)
        }
    }
}
