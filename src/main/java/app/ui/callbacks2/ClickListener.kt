/*
 * Routes clicks by clickType to four behaviours, each casting target to its own type. They are
 * leaving the AI art list with an exit ad, a delegation to a popup window, starting the auto
 * wallpaper selection, and the buttons of the britenix content page. The selection branch reads
 * the fragment's view model values to choose between showing the content layout, showing a warning
 * dialog, or saving and closing. The content-page branch switches on the clicked view id. A target
 * of the wrong type for its clickType throws ClassCastException.
 */
package app.ui.callbacks2

import ai.events.AiStyleExitEvent
import android.view.View
import androidx.room.EmptyDialogAction
import app.common.resource.Event
import app.ui.britenix.SelleDorUnlockFragment
import app.ui.britenix.DelegatingAction
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.art.activity.AlleDorListActivity
import com.bralerix.ui.britenix.detail.BriteNixContentActivity
import com.bralerix.widget.ViewVisibilityUtils
import com.tradplus.crosspro.ui.ApkConfirmPopupWindow
import dialog.GeneralDialogFragment
import ads.InterstitialAdFactory
import e90.ShareHelper
import track.logEvent
import unlock.UnlockBottomSheetFragment

class ClickListener(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // Show the exit ad and leave the AI art list
                val current = target as AlleDorListActivity
                AiStyleExitEvent.EXIT.showAd(current)
                current.finish()
                return
            }
            1 -> {
                ApkConfirmPopupWindow.c(target as ApkConfirmPopupWindow, v)
                return
            }
            2 -> {
                // Start button of the auto wallpaper selection
                val fragment = target as SelleDorUnlockFragment
                // A null selection list ends the click without tracking, and an empty one shows
                // the content layout instead of starting.
                val assets = fragment.viewModel.selectItems.value as List<*>?
                if (assets == null) return
                val listSize = assets.size
                if (listSize == 0) {
                    ViewVisibilityUtils.show(fragment.binding!!.contentLayout)
                    return
                }
                val trackSpec = fragment.viewModel.buildTrackSpec()
                logEvent("selledor", "select_startclick", trackSpec)
                // Null counts are read as 0.
                val intVal = fragment.viewModel.selectCount.value as Int?
                val selected = intVal ?: 0
                val intVal2 = fragment.viewModel.unlockedCount.value as Int?
                val current = intVal2 ?: 0
                // With one or zero items selected, the content layout is shown and nothing is
                // saved.
                if (selected <= 1) {
                    ViewVisibilityUtils.show(fragment.binding!!.contentLayout)
                    return
                }
                // When fewer items are unlocked than the list holds, a tip dialog is shown instead
                // of saving. Example: 3 items with 2 unlocked shows the dialog, while 3 items with
                // 3 unlocked saves the content.
                if (current < listSize) {
                    // The dialog is built by setting the title, content, button texts, click
                    // handlers and positive colour on the companion, then calling create.
                    val builder = GeneralDialogFragment.Companion
                    val title = fragment.getString(R.string.wallpaper_auto_tip_pop_title)
                    builder.args.putCharSequence("title_text", title)
                    val desc = fragment.getString(R.string.wallpaper_auto_tip_pop_content)
                    builder.setContent(desc)
                    val negBtn = fragment.getString(R.string.wallpaper_auto_tip_pop_negative)
                    builder.setNegative(negBtn)
                    val negativeClickCallback = DelegatingAction(
                        fragment,
                        0
                    )
                    // The negative button runs a DelegatingAction on the fragment.
                    builder.negativeClick = { negativeClickCallback.invoke() }
                    val positiveBtn = fragment.getString(R.string.wallpaper_auto_tip_pop_positive)
                    builder.setPositive(positiveBtn)
                    builder.setPositiveColor(R.color.font_create_positive_text_color)
                    val positiveClickCallback = EmptyDialogAction(0)
                    builder.positiveClick = positiveClickCallback
                    val dialog = builder.create()
                    dialog.showSafely(fragment.childFragmentManager, "tips")
                    return
                }
                // Saves the content, then posts a one-shot finish event before the sheet dismisses
                // itself with state loss allowed.
                fragment.viewModel.saveSelleDorPaperContent()
                fragment.viewModel.finishEvent.value = Event(true)
                fragment.dismissAllowingStateLoss()
                return
            }
            else -> {
                // Close, share, unlock and apply buttons of the britenix content page
                val activity = target as BriteNixContentActivity
                val itemId = v?.id
                // A null view, or an id other than the four handled ones, does nothing.
                if (itemId != null) {
                    if (itemId == R.id.ivClose) {
                        // The group's interstitial ad is shown before the page finishes.
                        InterstitialAdFactory.forGroup(activity.groupType).showAd(activity)
                        activity.finish()
                        return
                    }
                    if (itemId == R.id.ivShare) {
                        val title = activity.getString(R.string.kao_moji_share_content)
                        ShareHelper.shareText(activity, title)
                        return
                    }
                    if (itemId == R.id.btnUnlock) {
                        val hasUnlocked = activity.viewModel.isUnlocked()
                        // Unlocked content opens the sheet in mode 1 and runs onUnlockComplete at
                        // once. Locked content opens it in mode 0 and tracks the popup show.
                        if (hasUnlocked) {
                            val trackSpec = activity.viewModel.buildTrackSpec()
                            // Mode and track spec are set on the companion before the sheet is
                            // created and shown.
                            val companion = UnlockBottomSheetFragment.Companion
                            companion.setMode(1)
                            companion.setTrackSpec(trackSpec)
                            val sheet = UnlockBottomSheetFragment.newInstance(activity)
                            val fragmentManager = activity.supportFragmentManager
                            with(UnlockBottomSheetFragment.Companion) { sheet.showSheet(fragmentManager) }
                            activity.onUnlockComplete()
                        } else {
                            val trackSpec = activity.viewModel.buildTrackSpec()
                            activity.viewModel.trackUnlockPopup("show")
                            val companion = UnlockBottomSheetFragment.Companion
                            companion.setMode(0)
                            companion.setTrackSpec(trackSpec)
                            val sheet = UnlockBottomSheetFragment.newInstance(activity)
                            val fragmentManager = activity.supportFragmentManager
                            with(UnlockBottomSheetFragment.Companion) { sheet.showSheet(fragmentManager) }
                        }
                        // unlock_click is tracked in both branches.
                        activity.viewModel.trackEvent("unlock_click")
                        return
                    }
                    if (itemId == R.id.btnApply) {
                        // Apply calls detach before it tracks apply_click.
                        activity.detach()
                        activity.viewModel.trackEvent("apply_click")
                    }
                }
                return
            }
        }
    }
}
