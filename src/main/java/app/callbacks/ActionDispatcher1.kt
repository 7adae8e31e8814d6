/*
 * Sends one callback argument to one of seven branches, chosen by kind, and each branch casts the
 * captured target and the argument as it needs. Kind 1 writes into a shared Ref.ObjectRef, so the
 * code holding that ref reads the element after the callback runs. Kind 3 returns whatever B.a
 * returns, and every other branch returns Unit.
 */
package app.callbacks

import com.bralerix.data.model.Item
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import diy.button.DiyButtonFragment
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.B
import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity
import databinding.ActivityAiArtResultBinding
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

/**
 * Runs one of several callbacks, chosen by [kind], against the captured [target].
 */
class ActionDispatcher1(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Only the listener's positive handler is called here; the dialog is not dismissed.
        0 -> {
            (target as ChoiceDialog).listener.onPositiveClick()
            Unit
        }
        1 -> {
            // The element is stored in the shared ObjectRef, so it is visible through that ref
            // after this call returns.
            val element = p1 as JsonElement
            @Suppress("UNCHECKED_CAST")
            (target as Ref.ObjectRef<JsonElement>).element = element
            Unit
        }
        2 -> {
            val activity = target as AlleDorResultActivity
            val current = activity.viewModel.currentItem.value
            // With no current item nothing changes. Otherwise the watermark flag is set on that
            // same item object, in place.
            if (current != null) {
                current.isRemoveWatermark = true
                val pos = (activity.binding as ActivityAiArtResultBinding).bannerView.viewPager.currentItem
                // The pager position is checked against both ends of the adapter list. Outside
                // that range only the refresh is skipped, and the item is still published to
                // currentItem.
                if (pos >= 0) {
                    val adapter = activity.imageAdapter
                    if (pos < adapter.items.size) {
                        adapter.notifyItemChanged(pos)
                    }
                }
                activity.viewModel.currentItem.value = current
            }
            Unit
        }
        // Passes the target as a View and the argument as a Context to B.a, and returns its
        // result.
        3 -> B.a(target as View, p1 as Context)
        4 -> {
            (target as PuzzleWallpaperActivity).handleBackPressed()
            Unit
        }
        5 -> {
            // The fragment's button adapter is attached to whichever RecyclerView is passed in.
            val view = p1 as RecyclerView
            view.adapter = (target as DiyButtonFragment).buttonAdapter
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as List<Item>
            val adapter = (target as DiscoverHomeActivity).adapter
            val items = adapter.items
            // Loading placeholders are removed first, and the removal is notified only when at
            // least one was found.
            if (items.removeAll { it is LoadingViewItem }) {
                adapter.notifyItemRangeRemoved(items.size, 1)
            }
            // The size is read after the removal, so new rows start right after the real items.
            // For example, 10 items plus a loading row with 5 new items: removing the loading row
            // leaves 10, then 5 items and a LoadingViewItem(false) are added, inserting 6 rows
            // from position 10.
            val size = items.size
            // An empty page adds nothing, so no loading row is put back.
            if (list.isNotEmpty()) {
                items.addAll(list)
                items.add(LoadingViewItem(false))
                adapter.notifyItemRangeInserted(size, list.size + 1)
            }
            Unit
        }
    }
}
