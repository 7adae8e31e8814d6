/*
 * Supplies TradPlus native ad options from a style spec: media defaults pass straight through, and
 * view binding inflates the spec's layout into a NativeAdViewHolder.
 */
package app.tradplus.style

import valtara.viewext.NativeStyleSpec
import valtara.viewext.inflaterOf
import android.view.ViewGroup
import ads.nativead.NativeAdViewHolder
import ads.state.DefaultsHolder
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdOptions
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdViews

class StyledNativeAdOptions(
    private val mediaConfig: DefaultsHolder?,
    private val viewSpec: NativeStyleSpec
) : TradPlusNativeAdOptions {
    override fun adMediaExtraConfig(): DefaultsHolder? = mediaConfig

    override fun adViewBinding(parent: ViewGroup): TradPlusNativeAdViews {
        // The layout is inflated without attaching it to parent. A root that is not a ViewGroup
        // throws IllegalStateException.
        val root = checkNotNull(parent.inflaterOf().inflate(viewSpec.layoutId, parent, false)
            as? ViewGroup) {
            "TradPlus native style root must be a ViewGroup"
        }
        return NativeAdViewHolder(root, viewSpec)
    }
}
