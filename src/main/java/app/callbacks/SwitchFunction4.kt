/*
 * Runs one of several one-argument callbacks by kind: closing the unlock dialog, leaving the
 * preview activity through an exit ad, applying a wallpaper pack from a theme listener, and
 * appending a page of discover results. Each branch casts target and p1 to the types it expects
 * and returns Unit. Any kind above 2 runs the paging branch.
 */
package app.callbacks

import android.app.Activity
import android.view.View
import app.compat2.BackPressCallback
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity2
import app.discover2.DiscoverFragment
import app.discover.adapter.LoadingItemPredicate
import ui.themes.wallpaper.ThemeActionListener
import app.quanenia.PreviewExitInteraction
import ui.themes.wallpaper.RalveTraWallpaperLiteFragment
import kotlin.Unit

/** Merged single-argument callbacks; [kind] selects the body and [target] is the captured owner. */
class SwitchFunction4(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as View)
                val dialog = target as UnlockDialogFragment2
                // dismissAllowingStateLoss lets the click close the dialog even after the host has
                // saved its state.
                dialog.dismissAllowingStateLoss()
                Unit
            }

            1 -> {
                (p1 as BackPressCallback)
                val activity: Activity = target as RalveTraPreviewActivity2
                val ad = PreviewExitInteraction.previewExitI
                // The exit ad is shown while the activity is still running, and finish follows at
                // once.
                ad.showAd(activity)
                activity.finish()
                Unit
            }

            2 -> {
                (p1 as View)
                val listener = target as ThemeActionListener?
                if (listener != null) {
                    val f1 = listener.fragment
                    val f2 = f1 as RalveTraWallpaperLiteFragment
                    // The pack is pushed into the view model as the selected item before it is applied.
                    f2.detailViewModel.selectedItem = f2.wallpaperViewModel.pack
                    val detailViewModel = f2.detailViewModel
                    val activity = f2.activity
                    // Here startClickedIntent runs before applyResource, the reverse of the apply
                    // branch in SwitchFunction12. No isApplying check guards it.
                    detailViewModel.startClickedIntent("", activity?.intent, false)
                    detailViewModel.applyResource()
                }
                Unit
            }

            else -> {
                val list = target as DiscoverFragment
                @Suppress("UNCHECKED_CAST")
                val discoverResults = p1 as List<Item>
                list.adapter.items.run {
                    // Drop the trailing loading row before appending the next page.
                    if (removeAll(LoadingItemPredicate())) {
                        // The size after removal equals the old index of the trailing row when
                        // exactly one loading row was removed. For example, 11 rows shrink to 10
                        // and position 10 is reported as removed.
                        list.adapter.notifyItemRangeRemoved(list.adapter.items.size, 1)
                    }
                    val position = list.adapter.items.size
                    // An empty page appends nothing, not even a new loading row, so the list then
                    // ends without one.
                    if (discoverResults.isNotEmpty()) {
                        addAll(discoverResults)
                        add(LoadingViewItem(false))
                        // The count includes the new loading row, so a page of 5 at position 10
                        // reports 6 rows inserted from 10.
                        list.adapter.notifyItemRangeInserted(position, discoverResults.size + 1)
                    }
                }
                Unit
            }

        }
    }
}
