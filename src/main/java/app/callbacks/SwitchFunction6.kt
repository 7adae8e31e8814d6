/*
 * Chooses a one-argument callback by kind: an unlock dialog download click, leaving an auto
 * wallpaper detail screen through an exit ad, a key-equality test between wallpapers, a call
 * through to l1_2.a, forwarding a row click to the visible button, and a continue event for the
 * DIY stay popup. Kinds 2 and 3 return values, and the rest return Unit. Any kind above 4 logs the
 * event.
 */
package app.callbacks

import android.app.Activity
import android.view.View
import app.compat2.BackPressCallback
import com.inmobi.media.X
import com.inmobi.media.l1_2
import com.inmobi.media.n1_2
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.plugin.track.TrackSpec
import wallpaper.log.DetailExitIn
import track.logEvent
import app.torrazo.DiyTrackHelper
import ui.themes.wallpaper.ThemeWallpaperAdapter
import kotlin.Unit

/** Merged single-argument callbacks; [kind] selects the body and [target] is the captured owner. */
class SwitchFunction6(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as View)
                val dialog = target as UnlockDialogFragment2
                dialog.viewModel.onDownloadClick()
                Unit
            }

            1 -> {
                (p1 as BackPressCallback)
                val activity: Activity = target as AutoWallpaperDetailActivity
                val ad = DetailExitIn.EVENT
                ad.showAd(activity)
                // finish is called right after showAd, whatever the ad does.
                activity.finish()
                Unit
            }

            // Returns true when both wallpapers share the same key, whatever their other fields
            // hold.
            2 -> (p1 as Wallpaper).key == (target as Wallpaper).key
            3 -> l1_2.a(target as n1_2, p1 as X)
            4 -> {
                (p1 as View)
                (target as ThemeWallpaperAdapter.ThemeWallpaperViewHolder).let {
                    // Apply takes precedence when both buttons are shown, and when neither is
                    // shown the click does nothing.
                    when {
                        it.binding.btnApply.isShown -> it.binding.btnApply.performClick()
                        it.binding.btnUnlock.isShown -> it.binding.btnUnlock.performClick()
                        else -> false
                    }
                }
                Unit
            }

            else -> {
                val spec = p1 as TrackSpec
                DiyTrackHelper.appendCommonParams(spec)
                // The common DIY parameters are appended first, so the continue event carries
                // them.
                logEvent("diy_theme_stay_popup", "continue", spec)
                Unit
            }

        }
    }
}
