/*
 * One Function1 holds callbacks for several screens. The kind value picks a branch. Target is cast
 * to the screen or dialog that owns the views and view models, and p1 is cast to what that
 * callback receives: a list, a view, a state integer, an unlock item or a nullable flag. A
 * mismatched kind, target or argument throws ClassCastException at the cast. Every branch returns
 * Unit, so callers get only the side effects.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.view.View
import app.ralvetra.unlock.RalveTraUnlockFragment
import app.ui.binding.RecyclerStatusBinding
import app.ui.binding.StatusListBinding
import app.ui.binding.SearchPageBinding
import com.quaberia.diy.theme.crop.ImageCropActivity
import com.bralerix.ai.art.activity.AlleDorListActivity
import com.bralerix.data.model.pack.RalveTraUnlockZalleRio
import com.bralerix.data.model.pack.RalveTraUnlockItem
import com.bralerix.data.model.pack.RalveTraUnlockKeyboard
import com.bralerix.data.model.pack.RalveTraUnlockWallpaper
import com.bralerix.ui.entry.guide.activity.AppInstallGuidStyleActivity
import com.bralerix.ui.britenix.detail.BriteNixContentActivity
import com.bralerix.ui.themes.detail.UnlockMultiRewardDialog
import com.bralerix.ui.themes.detail.removeTheme
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.britenix.SelleDorSettingsDialog
import track.BoardType

/** Shared one-argument callback; [kind] selects which screen's action runs on [target]. */
class UiActionHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val dialog = target as UnlockMultiRewardDialog
                dialog.viewModel.removeTheme()
            }
            1 -> {
                // The element type is not checked, which is why the method suppresses
                // UNCHECKED_CAST.
                val items = p1 as List<Nothing>
                val activity = target as AlleDorListActivity
                ViewVisibilityUtils.show((activity.binding as StatusListBinding).group)
                // The adapter's existing items collection is refilled in place, not replaced, and
                // then the whole adapter is refreshed. An empty list leaves the group visible with
                // no rows.
                activity.adapter.items.apply { clear(); addAll(items) }
                activity.adapter.notifyDataSetChanged()
            }
            2 -> {
                val btn = p1 as View
                val fab = target as SelleDorSettingsDialog
                // While the popup is showing, the tap is ignored. The button state, the
                // phone-unlock setting and the start button then stay unchanged together.
                if (!fab.isPopupShowing()) {
                    // The button's selected flag flips first and the setting copies it. For
                    // example, an unselected button becomes selected and phoneUnlockEnable becomes
                    // true.
                    btn.isSelected = !btn.isSelected
                    fab.settings.phoneUnlockEnable = btn.isSelected
                    fab.refreshStartButton()
                }
            }
            3 -> {
                val state = p1 as Int
                val activity = target as BriteNixContentActivity
                val b = activity.binding as SearchPageBinding
                // All three controls are hidden first, so at most one is visible after the switch.
                // A state outside 1 to 4 leaves all three hidden.
                ViewVisibilityUtils.hide(b.btnApply)
                ViewVisibilityUtils.hide(b.btnUnlock)
                ViewVisibilityUtils.hide(b.tvDownloading)
                when (state) {
                    // States 1 and 4 both show the unlock button, and state 3 shows the apply
                    // button.
                    1, 4 -> ViewVisibilityUtils.show(b.btnUnlock)
                    2 -> {
                        ViewVisibilityUtils.show(b.tvDownloading)
                        // The unlock sheet may be absent; it shows its download progress only in
                        // state 2.
                        activity.listener?.showUnlocking()
                    }
                    3 -> ViewVisibilityUtils.show(b.btnApply)
                }
            }
            4 -> (target as ImageCropActivity).finish()
            5 -> {
                val item = p1 as RalveTraUnlockItem
                val f = target as RalveTraUnlockFragment
                // An item of any other unlock type matches no branch, so nothing happens.
                when {
                    item is RalveTraUnlockKeyboard -> {
                        // For keyboards, a null state or 1 shows the keyboard resource type and
                        // then opens the preview. States 2, 4 and 8 do nothing. State 3 starts the
                        // download, then the preview, then the free unlock, in that order.
                        when (item.unlockState) {
                            null, 1 -> {
                                f.packViewModel.showResType(BoardType.KEYBOARD)
                                f.keyboardViewModel.startPreview("icon", f.getActivity()?.getIntent(), true)
                            }
                            2, 4, 8 -> Unit
                            3 -> {
                                f.keyboardViewModel.startDownload()
                                f.keyboardViewModel.startPreview("icon", f.getActivity()?.getIntent(), true)
                                f.keyboardViewModel.startFreeUnlock("icon", f.getActivity()?.getIntent(), true)
                            }
                            else -> {
                                // In any other state the theme is applied before the locked
                                // preview opens.
                                f.keyboardViewModel.applyPreviewTheme()
                                f.keyboardViewModel.startLockedPreview("icon", f.getActivity()?.getIntent(), true)
                            }
                        }
                    }
                    item is RalveTraUnlockWallpaper -> {
                        // Wallpapers have no state-3 branch. State 3 therefore takes the else
                        // path, which applies the resource before opening it.
                        when (item.unlockState) {
                            null, 1 -> {
                                f.packViewModel.showResType(BoardType.WALLPAPER)
                                f.wallpaperViewModel.startSimpleIntent("icon", f.getActivity()?.getIntent(), true)
                            }
                            2, 4, 8 -> Unit
                            else -> {
                                f.wallpaperViewModel.applyResource()
                                f.wallpaperViewModel.startClickedIntent("icon", f.getActivity()?.getIntent(), true)
                            }
                        }
                    }
                    item is RalveTraUnlockZalleRio -> {
                        when (item.unlockState) {
                            null, 1 -> {
                                f.packViewModel.showResType(BoardType.COOL_FONT)
                                f.zalleRioViewModel.openDirect("icon", f.getActivity()?.getIntent(), true)
                            }
                            // State 3 runs the download call before the two open calls, in the
                            // same order as the keyboard's state 3.
                            3 -> {
                                f.zalleRioViewModel.downloadZalleRio()
                                f.zalleRioViewModel.openDirect("icon", f.getActivity()?.getIntent(), true)
                                f.zalleRioViewModel.clickOpenIfFree("icon", f.getActivity()?.getIntent(), true)
                            }
                            2, 4, 8 -> Unit
                            else -> {
                                f.zalleRioViewModel.applyZalleRio()
                                f.zalleRioViewModel.clickOpen("icon", f.getActivity()?.getIntent(), true)
                            }
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 0 to 5 reaches this branch. The flag may be null and is
                // passed to the status page unchanged.
                val shown = p1 as Boolean?
                val activity = target as AppInstallGuidStyleActivity
                StatusPageView.updateLoadingVisibility(shown, (activity.binding as RecyclerStatusBinding).statusPage)
            }
        }
        return Unit
    }
}
