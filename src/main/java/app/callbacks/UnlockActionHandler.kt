/*
 * Runs one of several UI actions, chosen by the kind fixed at construction. invoke casts target
 * and the received value to the types that branch expects, so a mismatched kind throws
 * ClassCastException. The pack branch picks its action first by the item's concrete subtype, then
 * by its unlock state. The redeem branch builds an intent, starts it and closes the dialog in that
 * order.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import app.dialog.RedeemDialog
import app.ralvetra.unlock.RalveTraUnlockFragment
import com.bralerix.data.model.ThemePageItem
import com.bralerix.data.model.pack.RalveTraUnlockZalleRio
import com.bralerix.data.model.pack.RalveTraUnlockItem
import com.bralerix.data.model.pack.RalveTraUnlockKeyboard
import com.bralerix.data.model.pack.RalveTraUnlockWallpaper
import com.bralerix.ui.britenix.detail.BritenixDetailActivity
import com.bralerix.ui.britenix.list.BritenixViewItem
import com.bralerix.ui.themes.detail.ThemeDetailNavigator
import britenix.detail.BritenixContentViewItem
import track.BoardType

// Handlers that trigger an unlock or another action with the received value, selected by kind.
class UnlockActionHandler(val target: Any, val kind: Int) : Function1<Any?, Any> {

    /**
     * The first three branches return Unit explicitly, while the last returns the result of its
     * final dismiss call.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        // Unlock dialog: start the unlock
        0 -> (target as UnlockDialogFragment2).let { it.viewModel.onUnlockClick(); Unit }
        // Britenix detail: show the selected item and its contents
        1 -> {
            // The nullable cast accepts null, which means nothing is selected: the panel is hidden
            // and the title cleared.
            val item = p1 as BritenixViewItem?
            val thiz = target as BritenixDetailActivity
            BritenixDetailActivity.Companion.run {
                val binding = thiz.binding!!
                // INVISIBLE rather than GONE keeps the panel's layout space while it is hidden.
                binding.flContentLayout.visibility = if (item != null) View.VISIBLE else View.INVISIBLE
                binding.emptyText.text = item?.title
                // With a null item the safe calls yield null, so the adapter receives a null list.
                thiz.adapter?.submitList(item?.content?.map { BritenixContentViewItem(it) } as ArrayList<BritenixContentViewItem>?)
            }
            Unit
        }
        // Theme pack: act on the clicked item according to its unlock state
        2 -> {
            val item = p1 as RalveTraUnlockItem
            // The keyboard case is tested on p1, the other two by smart-casting item. An item of
            // any other subtype matches no branch and returns Unit without acting.
            val isKeyboard = p1 is RalveTraUnlockKeyboard
            val thiz = target as RalveTraUnlockFragment
            if (isKeyboard) {
                // States null and 1 show the keyboard and start its preview, while 2, 4 and 8 do
                // nothing. State 3 also downloads and starts a free unlock, and any other value,
                // for example 5, goes to the locked preview.
                when (item.unlockState) {
                    null, 1 -> {
                        thiz.packViewModel.showResType(BoardType.KEYBOARD)
                        thiz.keyboardViewModel.startPreview("icon", thiz.activity?.intent, true)
                    }
                    2, 4, 8 -> {}
                    3 -> {
                        // The download is started before both preview calls.
                        thiz.keyboardViewModel.startDownload()
                        thiz.keyboardViewModel.startPreview("icon", thiz.activity?.intent, true)
                        thiz.keyboardViewModel.startFreeUnlock("icon", thiz.activity?.intent, true)
                    }
                    else -> {
                        // The current theme is applied before the locked preview.
                        thiz.keyboardViewModel.applyPreviewTheme()
                        thiz.keyboardViewModel.startLockedPreview("icon", thiz.activity?.intent, true)
                    }
                }
            } else if (item is RalveTraUnlockWallpaper) {
                when (item.unlockState) {
                    null, 1 -> {
                        thiz.packViewModel.showResType(BoardType.WALLPAPER)
                        thiz.wallpaperViewModel.startSimpleIntent("icon", thiz.activity?.intent, true)
                    }
                    // Wallpapers have no state 3 case, so a state of 3 falls into the else branch
                    // here.
                    2, 4, 8 -> {}
                    else -> {
                        thiz.wallpaperViewModel.applyResource()
                        thiz.wallpaperViewModel.startClickedIntent("icon", thiz.activity?.intent, true)
                    }
                }
            } else if (item is RalveTraUnlockZalleRio) {
                when (item.unlockState) {
                    null, 1 -> {
                        thiz.packViewModel.showResType(BoardType.COOL_FONT)
                        thiz.zalleRioViewModel.openDirect("icon", thiz.activity?.intent, true)
                    }
                    2, 4, 8 -> {}
                    // As with keyboards, state 3 downloads first, then opens the font and runs the
                    // free-open path.
                    3 -> {
                        thiz.zalleRioViewModel.downloadZalleRio()
                        thiz.zalleRioViewModel.openDirect("icon", thiz.activity?.intent, true)
                        thiz.zalleRioViewModel.clickOpenIfFree("icon", thiz.activity?.intent, true)
                    }
                    else -> {
                        thiz.zalleRioViewModel.removeFont()
                        thiz.zalleRioViewModel.clickOpen("icon", thiz.activity?.intent, true)
                    }
                }
            }
            Unit
        }
        // Redeem dialog: open the theme detail page and close the dialog
        else -> {
            val pageItem = p1 as ThemePageItem
            val thiz = target as RedeemDialog
            val intent = ThemeDetailNavigator.createItemIntent(
                thiz.requireActivity(), pageItem.pageItem.toItem(),
                "redeem_pop", "redeem"
            )
            intent.putExtra("page_name", "stay_pop_page")
            // Assigning flags replaces any flags createItemIntent set. CLEAR_TOP finishes
            // activities above an existing instance of the target activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // If the context is null the start is skipped, but the dialog is still dismissed.
            thiz.context?.startActivity(intent)
            thiz.dismissAllowingStateLoss()
        }
    }
}
