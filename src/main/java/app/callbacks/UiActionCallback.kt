/*
 * Turns one callback into a set of UI reactions: the kind integer picks what runs, and target and
 * the argument are cast to the types that kind expects. A kind paired with a target of another
 * type fails with a ClassCastException at the first cast. Kinds 0 to 6 each have their own branch,
 * and any other kind, negative ones too, goes to the final branch for the theme item holder. Every
 * branch returns Unit, so callers get no result back.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import app.dialog.AppsAdapter
import android.content.Intent
import android.view.View
import app.ui.britenix.SelleDorSettingsDialog
import com.bralerix.ai.art.activity.AlleDorDetailActivity
import com.bralerix.ai.art.activity.AlleDorListActivity
import com.bralerix.selledor.data.SelleDorSpecificTimeItem
import com.bralerix.data.ai.data.AlleDorTopItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.data.model.pack.RalveTraUnlockZalleRio
import com.bralerix.data.model.pack.RalveTraUnlockKeyboard
import com.bralerix.data.model.pack.RalveTraUnlockWallpaper
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.britenix.detail.BritenixDetailActivity
import com.bralerix.ui.main.my.MyActivity
import com.bralerix.ui.main1.activity.Main1Activity
import com.bralerix.ui.themes.detail.UnlockMultiRewardDialog
import com.bralerix.utils.app.PrefUtils
import ai.art.AlleDorHelper
import navigation.ActivityLauncher
import navigation.IntentExtras
import app.sticker.list.StickerListFragment
import app.ralvetra.unlock.RalveTraUnlockFragment
import track.BoardType
import track.logEvent

class UiActionCallback(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kinds 4, 6 and the final branch ignore value; they read everything they need from the
     * target.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val progress = value as Int
                // Progress outside 0..100 changes nothing. For example, 120 leaves the bar and the
                // text as they were, while 42 sets the bar to 42 and the text to "42%".
                if (progress in 0..100) {
                    val fragment = target as UnlockMultiRewardDialog
                    fragment.getDownloadProgressBar().progress = progress
                    fragment.getDownloadPercentText().text = "$progress%"
                }
                Unit
            }

            1 -> {
                val item = value as AiPicToPicFeatureItem
                val activity = target as AlleDorListActivity
                // The reset runs before the null check, so it happens even when no list is loaded
                // and nothing else follows.
                AlleDorHelper.reset()
                // When the style list LiveData holds null, the tap is neither logged nor opened.
                val currentList = activity.viewModel.styleItemsView.value as List<*>?
                if (currentList != null) {
                    val source = IntentExtras.getSource(activity.intent, "")
                    val spec = TrackSpec()
                    spec.pageName = IntentExtras.getPageName(activity.intent, "")
                    spec.putExtra("name", item.featureDesc)
                    logEvent("alledor_style_choose", "click", spec)
                    // The tapped style goes first, the remaining styles follow without it
                    val detailItemList = ArrayList<AiPicToPicFeatureItem>()
                    detailItemList.add(item)
                    // An entry is left out only when both featureDesc and featureStyle match the
                    // tapped item, so an entry that differs in either field stays. Entries of any
                    // other type are skipped. For example, tapped A with list [A', B, A''] gives
                    // [A, B] when A' and A'' share A's desc and style.
                    for (itemData in currentList) {
                        when (itemData) {
                            is AlleDorTopItem -> {
                                if (itemData.item.featureDesc != item.featureDesc || itemData.item.featureStyle != item.featureStyle) {
                                    detailItemList.add(itemData.item)
                                }
                            }

                            is AiPicToPicFeatureItem -> {
                                if (itemData.featureDesc != item.featureDesc || itemData.featureStyle != item.featureStyle) {
                                    detailItemList.add(itemData)
                                }
                            }
                        }
                    }
                    // The preference defaults to false, so the guide variant "style_list_guide" is
                    // sent until the flag has been stored as true.
                    val fopType = if (PrefUtils.getBoolean("pref_ai_art_show_cover", false)) {
                        "style_list"
                    } else {
                        "style_list_guide"
                    }
                    ActivityLauncher.start(
                        activity,
                        AlleDorDetailActivity.createIntent(activity, detailItemList, item, false, source, fopType)
                    )
                }
                Unit
            }

            2 -> {
                val specificTime = value as SelleDorSpecificTimeItem
                val fragment = target as SelleDorSettingsDialog
                // The popup is closed, if it exists, before the selection is passed on. Closing it
                // is skipped when specificPopup is null.
                fragment.specificPopup?.dismiss()
                fragment.onSpecificTimeSelected(specificTime)
                Unit
            }

            3 -> {
                val loading = value as Boolean
                val activity = target as BritenixDetailActivity
                StatusPageView.updateLoadingVisibility(loading, activity.binding.viewDetailStatus)
                // INVISIBLE keeps the content's space in the layout while loading, so the page
                // does not reflow when it turns VISIBLE again.
                activity.binding.flContentLayout.visibility = if (loading) View.INVISIBLE else View.VISIBLE
                Unit
            }

            4 -> {
                val activity = target as Main1Activity
                // Tabs 0 and 5 both map to KEYBOARD and tab 1 maps to WALLPAPER. Any other index
                // reads the sticker fragment's selected tab, and the fallback there is COOL_FONT.
                val type = when (activity.currentTab) {
                    0 -> BoardType.KEYBOARD
                    1 -> BoardType.WALLPAPER
                    5 -> BoardType.KEYBOARD
                    else -> {
                        val binding = activity.stickerFragment
                        when (binding.selectedTab) {
                            binding.tabSticker -> BoardType.STICKER
                            binding.tabTextArt -> BoardType.TEXT_ART
                            binding.tabSound -> BoardType.SOUND
                            binding.tabBritenix -> BoardType.BRITENIX
                            else -> BoardType.COOL_FONT
                        }
                    }
                }
                val pageName = activity.getCurrentPageName()
                ActivityLauncher.start(
                    activity,
                    Intent(activity, MyActivity::class.java).apply {
                        // The screen receives the board type's value under "key_type", plus the
                        // page name of the current tab, read before the launch.
                        putExtra("key_type", type.value)
                        IntentExtras.putPageName(this, pageName)
                    }
                )
                Unit
            }

            5 -> {
                val loading = value as Boolean
                val fragment = target as StickerListFragment
                StatusPageView.updateLoadingVisibility(loading, fragment.requireBinding().statusPageView)
                Unit
            }

            6 -> {
                val fragment = target as RalveTraUnlockFragment
                val currentItem = fragment.adapter.getSelectedItem()
                // With no selected item, or a selected item of another type, nothing happens. Each
                // handled type first switches the shown resource type, then starts its own flow
                // with "button" and the host activity's intent, which is null while the fragment
                // is detached.
                if (currentItem != null) {
                    when (currentItem) {
                        is RalveTraUnlockKeyboard -> {
                            fragment.packViewModel.showResType(BoardType.KEYBOARD)
                            fragment.keyboardViewModel.startLockedPreview("button", fragment.activity?.intent, true)
                        }

                        is RalveTraUnlockWallpaper -> {
                            fragment.packViewModel.showResType(BoardType.WALLPAPER)
                            fragment.wallpaperViewModel.startClickedIntent("button", fragment.activity?.intent, true)
                        }

                        is RalveTraUnlockZalleRio -> {
                            fragment.packViewModel.showResType(BoardType.COOL_FONT)
                            fragment.zalleRioViewModel.clickOpen("button", fragment.activity?.intent, true)
                        }
                    }
                }
                Unit
            }

            else -> {
                val holder = target as AppsAdapter.ThemeItemViewHolder
                // Nothing is forwarded when either the holder's themeItem or its listener is null.
                holder.themeItem?.let { holder.listener?.invoke(it) }
                Unit
            }
        }
    }
}
