/*
 * Routes one-argument callbacks by kind: an unlock dialog apply click, a call through to Fi.a, a
 * wallpaper apply click from a theme listener, a full refill of the discover list, and a show
 * event for the DIY preview page. Each branch casts target and p1 to the types it expects. Any
 * kind above 3 logs the event. Kind 1 returns Fi.a's result, and the others return Unit.
 */
package app.callbacks

import android.view.View
import com.inmobi.media.Fi
import com.inmobi.media.qi_2
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.plugin.track.TrackSpec
import app.discover2.DiscoverFragment
import ui.themes.wallpaper.ThemeActionListener
import track.logEvent
import app.torrazo.DiyTrackHelper
import ui.themes.wallpaper.RalveTraWallpaperLiteFragment
import kotlin.Unit

/** Merged single-argument callbacks; [kind] selects the body and [target] is the captured owner. */
class SwitchFunction12(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as View)
                val dialog = target as UnlockDialogFragment2
                dialog.viewModel.onApplyClick()
                Unit
            }

            // Fi.a's result is returned unchanged.
            1 -> Fi.a(target as Fi, p1 as qi_2)
            2 -> {
                (p1 as View)
                // A null listener makes the click do nothing.
                val listener = target as ThemeActionListener?
                if (listener != null) {
                    val f1 = listener.fragment
                    val f2 = f1 as RalveTraWallpaperLiteFragment
                    // No new apply starts while the pack's apply-all runs; the pending unlock is
                    // cleared, the wallpaper applied and the apply click reported.
                    if (!f2.wallpaperViewModel.isApplying()) {
                        f2.wallpaperViewModel.pendingUnlock = false
                        val detailViewModel = f2.detailViewModel
                        detailViewModel.applyResource()
                        val detailViewModel2 = f2.detailViewModel
                        val activity = f2.activity
                        // startClickedIntent runs after applyResource, with an empty first
                        // argument and the host activity's intent. That intent is null when the
                        // fragment has no activity.
                        detailViewModel2.startClickedIntent("", activity?.intent, false)
                    }
                }
                Unit
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val newItems = p1 as List<Item>
                val list = (target as DiscoverFragment).adapter
                // The list is replaced wholesale and always ends with one LoadingViewItem(false),
                // so 20 items become 21 rows. A single notifyDataSetChanged follows.
                list.items.run {
                    clear()
                    addAll(newItems)
                    add(LoadingViewItem(false))
                }
                list.notifyDataSetChanged()
                Unit
            }

            else -> {
                val spec = p1 as TrackSpec
                // The common DIY parameters are added to the spec before the event is logged, so
                // the event carries them.
                DiyTrackHelper.appendCommonParams(spec)
                logEvent("diy_theme_preview_page", "show", spec)
                Unit
            }

        }
    }
}
