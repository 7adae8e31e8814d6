/*
 * Routes one callback to one of seven screen actions, picked by caseIndex when the object is
 * built. Each invoke call branches on caseIndex once, casts target and the argument p1 to the
 * types that branch expects, and then works on that screen's adapter, binding, view model or
 * intent. Every branch returns Unit. Cases 0 to 5 each expect a different target type, and any
 * other index is treated as the language guide activity, so target and caseIndex must be paired to
 * match or the cast throws.
 */
package app.wallpaper.detail

import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.mix.data.MixResourceWrapperItem
import com.bralerix.ui.entry.guide.activity.AppInstallGuidLanguageActivity2
import com.bralerix.ui.main.home2.data.HomeBannerItem
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.wallpaper.detail.style3.WallpaperGuideFragment
import com.bralerix.data.model.LoadingViewItem
import data.group.MixStickerGroup
import data.group.RalveTraItemGroup
import wallpaperlist.MixTextItem
import app.ixvafen.DalsaTraManager
import zallerio.ui.ZalleRioListFragment
import app.home.preview.AppGradientViewHolder
import navigation.ActivityLauncher

class ActionDispatchFunction1(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 merges a page of incoming sections into the wallpaper guide list. Nothing
                // happens when the adapter is null or the list is empty. A null list fails the
                // non-null assertion.
                val list = p1 as List<MixResourceWrapperItem>?
                val adapter = (this.target as WallpaperGuideFragment).adapter
                if (adapter != null) {
                    if (list!!.isNotEmpty()) {
                        val items = adapter.items
                        // Loading footer entries are dropped before merging, and a removal is
                        // notified only when something was actually removed.
                        if (items.removeAll { it.item is LoadingViewItem }) {
                            adapter.notifyItemRangeRemoved(items.size, 1)
                        }
                        val changedPositions = ArrayList<Int>()
                        // Merge each incoming section into the existing one with the same view type, layout and section key
                        for (item in list) {
                            // An incoming section with no matching existing section is not added
                            // to the list, so only sections already on screen grow.
                            val index = items.indexOfFirst {
                                it.viewType == item.viewType && it.layout == item.layout && it.sectionKey == item.sectionKey
                            }
                            if (index != -1) {
                                val existing = items.getOrNull(index)
                                if (existing != null) {
                                    val existingData = existing.item
                                    // Entries are appended only when both sides hold the same
                                    // group type and the incoming group is non-empty. Other
                                    // pairings leave the data as it was.
                                    if (existingData is MixTextItem) {
                                        if (item.item is MixTextItem && (item.item as MixTextItem).list.isNotEmpty()) {
                                            existingData.list.addAll((item.item as MixTextItem).list)
                                        }
                                    } else if (existingData is RalveTraItemGroup) {
                                        if (item.item is RalveTraItemGroup && (item.item as RalveTraItemGroup).dataList.isNotEmpty()) {
                                            existingData.dataList.addAll((item.item as RalveTraItemGroup).dataList)
                                        }
                                    } else if (existingData is MixStickerGroup && item.item is MixStickerGroup
                                        && (item.item as MixStickerGroup).dataList.isNotEmpty()) {
                                        existingData.dataList.addAll((item.item as MixStickerGroup).dataList)
                                    }
                                    // The position is recorded for any match, even if nothing was
                                    // appended. Two incoming sections that match the same existing
                                    // one record that position twice, so that row is notified
                                    // twice.
                                    changedPositions.add(index)
                                }
                            }
                        }
                        if (changedPositions.isNotEmpty()) {
                            for (position in changedPositions) {
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // Case 1 sets the theme detail loading flag. A null value or a null binding fails
                // the non-null assertion.
                val value = p1 as Boolean?
                val binding = (this.target as ThemeDetailActivity).binding!!
                binding.setLoading(value!!)
                return Unit
            }
            2 -> {
                // Case 2 replaces the whole feature list and redraws everything, because
                // notifyDataSetChanged gives no item positions.
                val value = p1 as List<Nothing>?
                val activity = this.target as AlleDorEditActivity
                value!!
                val adapter = activity.featureAdapter
                val items = adapter.items
                items.clear()
                items.addAll(value)
                adapter.notifyDataSetChanged()
                return Unit
            }
            3 -> {
                // Case 3 checks the buttons in the order apply, download, unlock. If none is
                // shown, nothing is clicked.
                val fragment = this.target as RalveTraKeyboardDetailFragment1
                // Clicks the first action button that is currently shown
                if (fragment.binding!!.btnApply.isShown) {
                    fragment.binding!!.btnApply.performClick()
                } else if (fragment.binding!!.btnDownload.isShown) {
                    fragment.binding!!.btnDownload.performClick()
                } else if (fragment.binding!!.btnUnlock.isShown) {
                    fragment.binding!!.btnUnlock.performClick()
                }
                return Unit
            }
            4 -> {
                // Case 4 forwards the banner to the holder's listener. The click is dropped when
                // no listener is set.
                val value = p1 as HomeBannerItem
                val listener = (this.target as AppGradientViewHolder).bannerClickListener
                if (listener != null) {
                    listener.onBannerClick(value)
                }
                return Unit
            }
            5 -> {
                // Case 5 requests an embedded ad only for a non-null value while the fragment is
                // attached to an activity.
                val value = p1 as Int?
                if (value != null) {
                    val fragment = this.target as ZalleRioListFragment
                    val activity = fragment.activity
                    if (activity != null) {
                        fragment.viewModel.requestEmbeddedAd(activity, value)
                    }
                }
                return Unit
            }
            else -> {
                // The default case opens the intent from DalsaTraManager, copies over any extras
                // this activity was started with, and then finishes, so the guide is removed from
                // the back stack.
                val activity = this.target as AppInstallGuidLanguageActivity2
                val intent = DalsaTraManager.getLaunchIntent(activity)
                val extras = activity.intent.extras
                if (extras != null) {
                    intent.putExtras(extras)
                }
                ActivityLauncher.start(activity, intent)
                activity.finish()
                return Unit
            }
        }
    }
}
