/*
 * Runs a deferred action chosen by kind. Kind 0 shows the AI-art guide cover on the detail screen
 * and returns Unit. The other kinds only build log message strings from a target cast to the type
 * each expects.
 */
package app.ui.callbacks2

import android.view.ViewGroup

import syreza.PriorityAdController as UnitLoader

import ads.state.LocalParams

import com.bralerix.ai.art.activity.AlleDorDetailActivity
import com.bralerix.utils.app.PrefUtils
import com.bralerix.widget.ViewVisibilityUtils

import text.Outlines

import track.logEvent

class ThunkSupplier(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val activity = target as AlleDorDetailActivity
                val location = intArrayOf(0, 0)
                // Reads the anchor's on-screen position so the guide content can sit at the same
                // vertical position.
                activity.binding!!.guideAnchor.getLocationOnScreen(location)
                val lp = activity.binding!!.guideContent.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = location[1]
                activity.binding!!.guideContent.layoutParams = lp
                ViewVisibilityUtils.show(activity.binding!!.flCover)
                // Tapping the cover is handled by the guide cover listener with kind 1.
                activity.binding!!.flCover.setOnClickListener(biz.jallevan.common.AlleDorGuideCoverClickListener(activity, 1))
                // Stores the cover flag and marks the view model dirty before logging the guide
                // impression.
                PrefUtils.putBoolean("pref_ai_art_show_cover", true)
                activity.viewModel.isDirty = true
                logEvent("ai_guide", "show", activity.viewModel.buildTrackSpec())
            }

            1 -> {
                val params = target as LocalParams
                return "BannerAdView-NextGen: onRefresh: loading. localParams: $params"
            }

            2 -> {
                val builder = StringBuilder("MaxNativeAdShower adaptMediaContentAspectRatio: failed to adapt media content aspect ratio, error: ")
                // The exception's text is appended to the fixed prefix by the helper.
                return Outlines.appendToString(target as Exception, builder)
            }

            else -> {
                val unit = target as UnitLoader
                return "${unit.tag} onUnitLoadCompleted: restart load. loadingLevel: ${unit.loadingLevel}"
            }
        }

        // Only kind 0 gets here; the other kinds return their message first.
        return Unit
    }
}
