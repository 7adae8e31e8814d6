/*
 * Bundles several one-argument UI callbacks in one class and picks the body by kind. Each body
 * casts ctx and target to the types it expects, so a wrong pairing fails with ClassCastException.
 * Kind 0 is a key-match predicate on WallpaperItemExtra, the same rule used to drop duplicates
 * when saving extras. Kinds 1 to 5 handle, in order, a size click, an embedded-ad request by
 * position, a forward to df_2.a, sticker preview state codes and a sound item click. Any other
 * kind moves on from the language guide.
 */
package app.wallpaper.detail

import ai.art.AlleDorSize
import com.inmobi.media.df_2
import com.inmobi.media.uf_2
import com.quaberia.diy.theme.res.sound.model.DiySoundItem
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.ui.entry.guide.activity.AppInstallGuidLanguageActivity
import com.bralerix.ui.wallpaper.detail.style3.model.WallpaperItemExtra
import app.ixvafen.DalsaTraManager
import app.torrazo.DiyTrackHelper
import diy.sound.SoundFragment
import sound.SoundManager
import theme.pack.list.ProfileHolder
import track.logEvent
import navigation.ActivityLauncher
import sticker.preview.StickerPreviewDialog
import unlock.UnlockBottomSheetFragment

private class UiActionLambda(private val kind: Int, private val target: Any) :
    (Any?) -> Any? {
    override fun invoke(ctx: Any?): Any? {
        when (kind) {
            0 -> {
                val it = ctx as WallpaperItemExtra
                // True when both extras share a key, which suits it as a removeAll predicate.
                return it.key == (target as WallpaperItemExtra).key
            }
            1 -> {
                val it = ctx as AlleDorSize
                val activity = target as AlleDorEditActivity
                // Set before the track spec is built, so the cnt value logged below is the clicked
                // size's name.
                activity.viewModel.selectedSize.value = it
                val adapter = activity.sizeAdapter
                // Move the selection flag to the clicked size
                val deselected = ArrayList<Int>()
                val selected = ArrayList<Int>()
                val items = adapter.items
                // Clears every selected item and marks the one whose id matches. A size that was
                // already selected and is clicked again is cleared and then set again, so its
                // index lands in both lists and is notified twice.
                items.forEachIndexed { index, item ->
                    if (items[index].isSelected) {
                        items[index].isSelected = false
                        deselected.add(index)
                    }
                    if (item.id == it.id) {
                        items[index].isSelected = true
                        selected.add(index)
                    }
                }
                // Only the rows that changed are refreshed, not the whole list.
                for (position in deselected) {
                    adapter.notifyItemChanged(position)
                }
                for (position in selected) {
                    adapter.notifyItemChanged(position)
                }
                val viewModel = activity.viewModel
                val spec = viewModel.buildTrackSpec()
                // Uses an empty string if no size is selected.
                spec.putExtra("cnt", viewModel.selectedSize.value?.name ?: "")
                logEvent("alledor_edit", "size_click", spec)
                return Unit
            }
            2 -> {
                val it = ctx as Int?
                if (it != null) {
                    val pos = it
                    val holder = target as ProfileHolder
                    val vm = holder.viewModel
                    val activity = holder.requireActivity()
                    vm.requestEmbeddedAd(activity, pos)
                }
                return Unit
            }
            3 -> {
                val it = ctx as Short
                val store = target as uf_2
                return df_2.a(store, it)
            }
            4 -> {
                val it = ctx as Int?
                val dialog = target as StickerPreviewDialog
                // Handles the state code. 4 shows the unlock sheet, or starts unlocking if it is
                // already showing. 5 tells the listener the apply is ready. 3 tracks an unlock
                // action for the current item. Null and other codes do nothing.
                when {
                    it == null || it != 4 -> {
                        when {
                            it == null || it != 5 -> {
                                if (it != null && it == 3) {
                                    dialog.viewModel.trackAction(
                                        dialog.viewModel.currentItem,
                                        "unlock"
                                    )
                                }
                            }
                            else -> {
                                val l = dialog.dialogListener
                                if (l != null) {
                                    l.showApplyReady()
                                }
                            }
                        }
                    }
                    else -> {
                        val unlockDialog = dialog.unlockDialog
                        when {
                            // A new sheet in mode 1 is created only when none is stored or the
                            // stored one is not showing. It is kept in unlockDialog, so a second 4
                            // while it shows goes to startUnlocking instead.
                            unlockDialog == null || !unlockDialog.isShowing -> {
                                val companion = UnlockBottomSheetFragment
                                companion.setMode(1)
                                val f = companion.newInstance(dialog)
                                dialog.unlockDialog = f
                                f.showSafely(dialog.childFragmentManager, "UnlockDialog")
                            }
                            else -> {
                                val l = dialog.dialogListener
                                if (l != null) {
                                    l.startUnlocking()
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val it = ctx as DiySoundItem
                val fragment = target as SoundFragment
                // Clicks are ignored while the view model marks them as locked.
                if (fragment.viewModel.isClickLocked) {
                    return Unit
                }
                fragment.viewModel.isInitialSelection = false
                val sound = it.sound
                DiyTrackHelper.trackRsClick(2, "", sound.title.orEmpty())
                // A sound of any type but 5, or a type-5 sound already downloaded, is selected at
                // once. A type-5 sound not yet downloaded only gets its download state shown and a
                // download started, without being selected.
                when {
                    sound.type != 5 -> {
                        fragment.soundAdapter.selectByName(sound.name.orEmpty())
                        fragment.onItemSelected(it)
                    }
                    SoundManager.getInstance().isDownloaded(sound) -> {
                        fragment.soundAdapter.selectByName(sound.name.orEmpty())
                        fragment.onItemSelected(it)
                    }
                    else -> {
                        fragment.soundAdapter.updateDownloadState(sound)
                        fragment.viewModel.downloadSound(sound)
                    }
                }
                return Unit
            }
            else -> {
                // The string is cast but never used; only the guide activity matters.
                val it = ctx as String
                val guide = target as AppInstallGuidLanguageActivity
                val navigateIntent = DalsaTraManager.getLaunchIntent(guide)
                // Copies the guide's own extras, if any, onto the next intent before starting it
                // and finishing the guide.
                guide.intent.extras?.let { extras ->
                    navigateIntent.putExtras(extras)
                }
                ActivityLauncher.start(guide, navigateIntent)
                guide.finish()
                return Unit
            }
        }
    }
}
