/*
 * Click handler for the fold area of a native ad, working on state held in NativeAdBinder. Every
 * click raises the binder's clickCount first. When the fold style wants the first click to hit the
 * ad, that click is redirected to the CTA view. Otherwise the style type picks the action. Type 1
 * empties and hides the collapse container, then closes, destroys and refreshes the embedded ad.
 * Type 2 shrinks the ad to its after-fold height and marks the shower folded and collapsible. Any
 * other type does nothing.
 */
package ads.nativeshow

import ads.state.EmbeddedAdState
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.kk.valtara.config.AdFoldStyle

class FoldClickListener(val binder: NativeAdBinder, val foldStyle: AdFoldStyle, val collapseContainer: FrameLayout, val foldView: FrameLayout) : View.OnClickListener {

    override fun onClick(v: View?) {
        binder.apply {
            if (Log.isLoggable("ValtaRa", Log.DEBUG))
                Log.d("ValtaRa",
                    buildString {
                        append("折叠区点击:   ").append(v)
                        append("\nfirst=").append(foldStyle.isFirstClickAd)
                        append(",type=").append(foldStyle.type)
                        append("\n===================")
                    }
                )
            clickCount++
            if (foldStyle.isFirstClickAd && clickCount <= 1) {
                binding.getCtaView().performClick()
                return
            }
            when (foldStyle.type) {
                1 -> {
                    collapseContainer.apply {
                        visibility = View.GONE
                        removeAllViews()
                    }
                    embeddedAdHolder?.apply {
                        val embeddedAd = shower
                        listener?.onCloseEmbeddedAd(embeddedAd.oid)
                        embeddedAd.destroy()
                        // Destroy runs before the refresh, so the container refresh receives the
                        // closed ad's layout and current style.
                        embeddedAd.callContainerRefreshAd(layout, styleRef.element)
                    }
                }
                2 -> {
                    applyAfterFoldHeight(foldView.context)
                    foldView.visibility = View.GONE
                    embeddedAdHolder?.apply {
                        val model = shower
                        val oid = model.oid
                        model.isFolded = true
                        model.isCollapsible = true
                        val style = styleRef.element
                        if (style.foldStyle?.isChangeCollapseStyle == true) {
                            NativeAdFactory.prepareContainer(layout)
                        }
                        listener?.onEmbeddedAdChanged(EmbeddedAdState(oid, isFoldAdStyle = true, collapsible = true))
                    }
                }
            }

        }

    }
}
