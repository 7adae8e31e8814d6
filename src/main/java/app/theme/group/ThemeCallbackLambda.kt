/*
 * Runs one of nine callbacks, chosen by the id given at construction, on the held target. Each
 * branch casts target to the one screen or view it expects and p1 to the payload that branch
 * reads. Most branches update a RecyclerView adapter's item list and send the matching change
 * notification, or change visible state on a view, activity or dialog. Every branch except id 6
 * returns Unit, while id 6 returns target itself.
 */
package app.theme.group

import android.app.Activity
import android.content.Intent
import android.util.Log
import app.theme.item.ListItem
import app.theme.item.LoadingViewItem2
import com.quaberia.diy.theme.complete.DiyUnlockDialog
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity
import com.kk.flip.wallpaper.model.FlipResources
import com.kk.flip.wallpaper.view.FlipSurfaceView
import com.bralerix.zallerio.RalnoRaDialogActivity
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.ui.PartnerWebPageActivity
import adunits.AdPlacements
import app.home.ThemeListFragment as ItemListFragment
import app.ui.binding.SydaTiaBinding
import sydatia.SydaTiaFragment
import ui.holder.LoadState

class ThemeCallbackLambda(val target: Any?, val id: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val list = (p1 as List<ListItem>?)!!
                val adapter = (target as FeedFragment).adapter
                val items = adapter.items
                // removeAll returns true only if a LoadingViewItem2 was present. The removal is
                // then reported at the index just past the remaining items, which is where a
                // footer that was the last entry stood.
                if (items.removeAll { it is LoadingViewItem2 }) {
                    adapter.notifyItemRangeRemoved(items.size, 1)
                }
                val size = items.size
                if (list.isNotEmpty()) {
                    items.addAll(list)
                    val loadingItem = LoadingViewItem2()
                    loadingItem.isLoading = false
                    items.add(loadingItem)
                    // Counts the new page plus the new footer. For example, 10 remaining items and
                    // a page of 20 report 21 insertions starting at index 10. An empty page adds
                    // nothing, so no footer is put back.
                    adapter.notifyItemRangeInserted(size, list.size + 1)
                }
                return Unit
            }

            1 -> {
                val resources = p1 as FlipResources
                val renderer = (target as FlipSurfaceView).renderer
                // Invalid resources are only logged, and the renderer keeps its previous data.
                if (resources.isValid()) {
                    renderer.hasNewData = true
                    renderer.resources = resources
                    Log.d("FlipWallpaperRenderer", "upDateData: resources isValid: " + resources.isValid())
                } else {
                    Log.e("FlipWallpaperRenderer", "Invalid resources provided")
                }
                return Unit
            }

            2 -> {
                val rewarded = p1 as Boolean?
                val intent = Intent()
                val activity = target as PartnerWebPageActivity
                intent.putExtra("request", activity.viewModel.requestType)
                // The result is RESULT_OK whether the reward is true or false, and a null payload
                // throws here.
                intent.putExtra("galvedex_reward_result", rewarded!!)
                activity.setResult(Activity.RESULT_OK, intent)
                return Unit
            }

            3 -> {
                (target as DiyUnlockDialog).refreshUnlockState()
                return Unit
            }

            4 -> {
                val state = p1 as LoadState?
                val fragment = target as SydaTiaFragment
                val statusView = (fragment.binding as SydaTiaBinding).categoryStatusView
                // Both indicators are cleared first, so only the current state's indicator shows,
                // and any other state (including null) leaves both hidden.
                statusView.setErrorVisible(false)
                statusView.setLoadingVisible(false)
                when (state) {
                    LoadState.LOADING -> statusView.setLoadingVisible(true)
                    LoadState.ERROR -> statusView.setErrorVisible(true)
                    else -> {}
                }
                return Unit
            }

            5 -> {
                val list = (p1 as List<DiyUnlockItem>?)!!
                val activity = target as TorraZoComplete2Activity
                val adapter = activity.adapter
                if (adapter != null) {
                    val items = adapter.items
                    val oldSize = items.size
                    items.clear()
                    // The old rows are reported removed before the new list is added, so the
                    // adapter's counts match the list at each step. updateUnlockUi below runs even
                    // when there is no adapter.
                    adapter.notifyItemRangeRemoved(0, oldSize)
                    items.addAll(list)
                    adapter.notifyItemRangeInserted(0, items.size)
                }
                activity.updateUnlockUi()
                return Unit
            }

            6 -> {
                // replaceResponse block: hands back the captured content
                return target
            }

            7 -> {
                val activity: Activity = target as RalnoRaDialogActivity
                // The exit ad is shown for this activity before the activity finishes.
                AdPlacements.exitAd.showAd(activity)
                activity.finish()
                return Unit
            }

            else -> {
                // Handles every id other than 0 to 7. An empty list gives null from lastOrNull and
                // changes nothing.
                val adapter = (target as ItemListFragment).adapter
                if (adapter != null) {
                    val items = adapter.items
                    val item: Item? = items.lastOrNull()
                    if (item is LoadingViewItem) {
                        item.setLoading(true)
                        adapter.notifyItemChanged(items.lastIndex)
                    }
                }
                return Unit
            }
        }
    }
}
