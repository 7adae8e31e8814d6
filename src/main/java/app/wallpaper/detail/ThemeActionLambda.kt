/*
 * Bundles eight theme and DIY screen callbacks into one Function1 whose constructor index selects
 * the branch, with receiver and argument cast per branch. Branches that edit lists update items in
 * place and notify only the positions they changed, while the fallback branch replaces the whole
 * background list. Index 3 is the most involved: it routes a grid click on an AI background or a
 * photo action to the background fragment, then moves the selection mark among the AI items.
 */
package app.wallpaper.detail

import android.webkit.WebView
import com.inmobi.media.Of
import com.inmobi.media.ub_2
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import com.quaberia.diy.theme.complete.DiyUnlockDialog
import com.quaberia.diy.theme.complete.model.DiyUnlockItem
import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity
import com.quaberia.diy.theme.res.bg.model.BackgroundActionItem
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.Item
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import com.bralerix.widget.ViewVisibilityUtils
import app.mibetro.MibeTroHelper
import diy.background.DiyBackgroundFragment
import theme.viewholder.ThemeGridViewHolder
import track.logEvent
import app.theme.group.FeedFragment
import app.theme.item.ThemeDiscoverGroupItem
import ads.model.EmbeddedAd
import state.EffectScope
import app.torrazo.DiyTrackHelper

class ThemeActionLambda(val receiver: Any?, val index: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (this.index) {
            0 -> {
                val detailActivity = receiver as WallpaperDetailActivity3
                // Applying is allowed only when the unlock view model's wallpaper equals the one
                // currently shown; otherwise the click does nothing and no apply_click event is
                // tracked.
                if (detailActivity.unlockViewModel.wallpaper == detailActivity.wallpaperViewModel.currentWallpaper) {
                    detailActivity.applyWallpaper()
                    detailActivity.wallpaperViewModel.trackDetailPage("apply_click")
                }
                Unit
            }
            1 -> {
                val pair = o as Pair<*, *>
                val adapter = (receiver as FeedFragment).adapter
                // The pair carries (position, ad); a position out of range, or one pointing at an
                // item that is not a ThemeDiscoverGroupItem, is ignored, so at most that one row
                // is rebound.
                val position = (pair.first as Number).toInt()
                val embeddedAd = pair.second as EmbeddedAd
                val candidate = adapter.items.getOrNull(position)
                val themeDiscoverGroupItem = if (candidate is ThemeDiscoverGroupItem) candidate else null
                if (themeDiscoverGroupItem != null) {
                    themeDiscoverGroupItem.ad = embeddedAd
                    adapter.notifyItemChanged(position)
                }
                Unit
            }
            2 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.a_2.a(
                    receiver as WebView,
                    o as EffectScope
                )
            }
            3 -> {
                val themeGridViewHolder = receiver as ThemeGridViewHolder
                val listener = themeGridViewHolder.listener
                if (listener != null) {
                    // the listener is owned by the background fragment that handles the click
                    val diyBackgroundFragment = listener.host
                    if (o is DiyBgAiItem) {
                        // Only an AI item with status 2 is selected; any other status resets the
                        // fragment through its listener, if it has one.
                        if (o.status == 2) {
                            diyBackgroundFragment.onAiBgItemSelected(o)
                        } else {
                            val resListener = diyBackgroundFragment.listener
                            resListener?.onReset()
                        }
                    } else if (o is BackgroundActionItem) {
                        val processingItem = MibeTroHelper.currentItem.value
                        // Photo actions are blocked while the current item has status 1 or 3, or
                        // has status 2 and is not selected. For example, no current item, or
                        // status 2 and selected, lets the action through, while status 1 resets
                        // instead.
                        if (processingItem == null || (processingItem.status != 1 && processingItem.status != 3 && (processingItem.status != 2 || processingItem.isSelected))) {
                            diyBackgroundFragment.viewModel.aiRequested = true
                            // Type 0 (gallery) picks an image; any other type takes a photo.
                            if (o.type == 0) {
                                diyBackgroundFragment.pickImageWithPermission()
                                DiyTrackHelper.report(DiyTrackHelper.newBaseSpec()) { logEvent("diy_theme_page", "aiphoto_click", it) }
                            } else {
                                diyBackgroundFragment.takePhotoWithPermission()
                                DiyTrackHelper.report(DiyTrackHelper.newBaseSpec()) { logEvent("diy_theme_page", "aicamera_click", it) }
                            }
                        } else {
                            val resListener = diyBackgroundFragment.listener
                            resListener?.onReset()
                        }
                    }
                }
                // This selection pass runs even without a listener, but only for AI items with a
                // non-empty targetOnlineUrl.
                if (o is DiyBgAiItem) {
                    val onlineUrl = o.targetOnlineUrl
                    if (!(onlineUrl == null || onlineUrl.isEmpty())) {
                        val aiAdapter = themeGridViewHolder.adapter
                        val deselected = ArrayList<Int>()
                        val selected = ArrayList<Int>()
                        var position = 0

                        for (next in aiAdapter.items) {
                            // position counts every adapter item, not just AI items, so the
                            // recorded indices match adapter positions.
                            val nextPosition = position + 1

                            if (next is DiyBgAiItem) {
                                // Items are compared with equals: other AI items that were marked
                                // get cleared, while the clicked one gets both isSelect and
                                // isSelected set.
                                if (next != o) {
                                    if (next.isSelect) {
                                        deselected.add(Integer.valueOf(position))
                                        next.isSelect = false
                                    }
                                } else {
                                    next.isSelect = true
                                    next.isSelected = true
                                    selected.add(Integer.valueOf(position))
                                }
                            }
                            position = nextPosition
                        }

                        // Notifications wait until the walk ends, so each changed row is rebound
                        // once with its final state.
                        for (changed in deselected) aiAdapter.notifyItemChanged(changed)
                        for (changed in selected) aiAdapter.notifyItemChanged(changed)
                    }
                }
                Unit
            }
            4 -> {
                // The argument is ignored: the unlock counter and unlock layout are hidden and the
                // apply button is shown; binding!! throws if the dialog's view is gone.
                val bottomSheetBinding = (receiver as DiyUnlockDialog).binding!!
                val llcText = bottomSheetBinding.llUnlockNumber
                ViewVisibilityUtils.hide(llcText)
                val backupView = bottomSheetBinding.layoutUnlock.root
                ViewVisibilityUtils.hide(backupView)
                val applyButton = bottomSheetBinding.btnApply
                ViewVisibilityUtils.show(applyButton)
                Unit
            }
            5 -> {
                val pair = o as Pair<*, *>
                val themeComplete2Activity = receiver as TorraZoComplete2Activity

                val unlockAdapter = themeComplete2Activity.adapter
                if (unlockAdapter != null) {
                    // The pair carries (unlock type, unlocked flag); every adapter item must be a
                    // DiyUnlockItem or the cast below throws.
                    val unlockedType = (pair.first as Number).toInt()
                    val unlocked = pair.second as Boolean
                    val loadingPositions = ArrayList<Int>()
                    val unlockedPositions = ArrayList<Int>()
                    var position = 0

                    for (next in unlockAdapter.items) {
                        val nextPosition = position + 1

                        val diyUnlockItem = next as DiyUnlockItem
                        // Matching items take the new flag and stop loading, and other items still
                        // loading are stopped too, so no item is left loading. E.g. with types [1,
                        // 2, 1] and type 1 unlocked, positions 0 and 2 are updated, and position 1
                        // is notified only if it was loading.
                        if (diyUnlockItem.type == unlockedType) {
                            unlockedPositions.add(Integer.valueOf(position))
                            diyUnlockItem.hasUnlocked = unlocked
                            diyUnlockItem.hasLoading = false
                        }

                        if (diyUnlockItem.hasLoading) {
                            loadingPositions.add(Integer.valueOf(position))
                            diyUnlockItem.hasLoading = false
                        }
                        position = nextPosition
                    }

                    for (changed in loadingPositions) {
                        if (changed >= 0) unlockAdapter.notifyItemChanged(changed)
                    }
                    for (changed in unlockedPositions) {
                        if (changed >= 0) unlockAdapter.notifyItemChanged(changed)
                    }
                }
                // The unlock UI is refreshed even when the adapter is null.
                themeComplete2Activity.updateUnlockUi()
                Unit
            }
            6 -> {
                ub_2.a(receiver as ub_2, o as Of)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val itemList = o as List<Item>
                val fragment = receiver as DiyBackgroundFragment
                val storage = fragment.backgroundAdapter

                // The list is replaced in place with the new items plus one trailing
                // LoadingViewItem(false), followed by a full refresh rather than per-row
                // notifications.
                val adapterMItems = storage.items
                adapterMItems.clear()
                adapterMItems.addAll(itemList)
                adapterMItems.add(LoadingViewItem(false))
                storage.notifyDataSetChanged()

                // A reselect is scheduled only when both the last selected URL and local path are
                // non-empty; posting it to the recycler defers it until after this call returns.
                if (fragment.lastSelectUrl.length > 0 && fragment.lastSelectLocalPath.length > 0) {
                    val recyclerView = fragment.binding!!.recycler
                    recyclerView.post(biz.jallevan.common.DiyBackgroundReselectRunnable(fragment, 1))
                }

                Unit
            }
        }
    }
}
