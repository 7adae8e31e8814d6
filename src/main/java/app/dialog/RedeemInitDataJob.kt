/*
 * Builds the redeem dialog's list and shows it in the dialog's recycler view. It turns the
 * repository's keyboard redeem sections into page items and inserts a loaded native ad at index 2
 * when there are more than two sections. When the ad goes in, it also gives the grid an
 * AdSpanSizeLookup. It then attaches a new adapter to the recycler view and swaps the progress bar
 * for the list.
 */
package app.dialog

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.UnlockActionHandler
import app.keyboard.tracking.RetainNa
import app.ui.binding.RecyclerProgressBinding
import app.data.network.ThemeRepository
import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.ThemePageItem

suspend fun loadRedeemItems(fragment: RedeemDialog) {
    // A null result counts as an empty list, so no items and no ad are added.
    val pageItems = ThemeRepository.getKeyboardRedeemSections().orEmpty()

    val items = ArrayList<Item>()
    items.addAll(pageItems.map { ThemePageItem(it) })

    val themeCount = pageItems.size

    // A native ad goes in as the third item and spans the whole row
    if (themeCount > 2) {
        RetainNa.instance.getLoadedAd()?.let { ad ->
            items.add(2, NativeAdItem(ad))
            // The span lookup is set only when the ad is inserted, so without an ad every cell
            // keeps one span.
            if (fragment.isAdded) {
                (fragment.binding as? RecyclerProgressBinding)?.let { pb ->
                    (pb.recyclerView.layoutManager as? GridLayoutManager)?.let { layoutManager ->
                        layoutManager.spanSizeLookup = AdSpanSizeLookup(layoutManager.spanCount)
                    }
                }
            }
        }
    }

    // Returns without showing anything when the fragment is detached or its binding is not a
    // RecyclerProgressBinding, which leaves the progress bar as it was.
    if (!fragment.isAdded) return
    val pb = fragment.binding as? RecyclerProgressBinding ?: return

    val adapter = AppsAdapter(items, UnlockActionHandler(fragment, 3))
    fragment.adapter = adapter
    pb.recyclerView.apply {
        this.adapter = adapter
        visibility = View.VISIBLE
    }
    pb.progressBar.visibility = View.GONE
}
