/*
 * Runs one of seven callbacks selected by tag, casting target and argument to each branch's types.
 * The branches cover an unlock dialog's downloaded state, wallpaper selection, a sticker list's
 * empty-view count, download progress on a detail activity, a list refresh, an exit dialog on back
 * press, and building a data store migration list. Every UI branch returns Unit. The final branch
 * returns a list holding one element.
 */
package app.callbacks

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.ui.binding.AdLoadingBinding
import app.ui.binding.AdStatusListBinding as BritenixDetailBinding
import app.ui.binding.UltimateListBinding
import com.bralerix.ui.fragment.Sticker2ManagementFragment
import com.bralerix.ui.britenix.detail.BritenixDetailActivity
import com.bralerix.ui.main.MainActivity
import com.bralerix.ui.main.showAppExitDialog
import datastore.AppDataStore
import kotlinx.coroutines.launch
import app.ralvetra.unlock.RalveTraUnlockFragment
import wallpaper.setup.WallpaperSetup2Fragment

/**
 * The tag fixed at construction decides which of the seven branches every call to invoke takes.
 */
class UiEventLambda(
    @JvmField val target: Any?,
    @JvmField val tag: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                p1 as Unit
                val fragment = target as UnlockDialogFragment2
                fragment.showDownloadedState()
                return Unit
            }
            1 -> {
                val enabled = p1 as Boolean?
                val wallpaperSetup = target as WallpaperSetup2Fragment
                // A null flag throws here. Both the container and its checkbox image get the same
                // selected state before updateApplyButton runs.
                wallpaperSetup.binding!!.clWallpaper.isSelected = enabled!!
                wallpaperSetup.binding!!.ivChooseWallpaper.isSelected = enabled
                wallpaperSetup.updateApplyButton()
                return Unit
            }
            2 -> {
                // Only true refreshes the count; false does nothing, and a null argument fails the
                // non-null cast.
                if (p1 as Boolean) {
                    val recyclerView = ((target as Sticker2ManagementFragment).binding!! as UltimateListBinding).recycler
                    recyclerView.emptyViewCallback?.let { callback ->
                        val itemCount = recyclerView.itemCount.get()
                        callback.onCountChanged(itemCount)
                    }
                }
                return Unit
            }
            3 -> {
                val progress = p1 as Int?
                val activity = target as BritenixDetailActivity
                (activity.binding!! as BritenixDetailBinding).headerPanel.progressBar.progress = progress!!
                // The sheet is optional; the header progress bar is updated even when unlockSheet
                // is null.
                activity.unlockSheet?.setProgress(progress)
                // Only exactly 100 switches the sheet to its apply-ready state; for example 99
                // just moves both bars, and 101 never triggers it.
                if (progress == 100) {
                    activity.unlockSheet?.showApplyReady()
                }
                return Unit
            }
            4 -> {
                // The count's value is not read; any Int or null simply refreshes the list.
                p1 as Int?
                val fragment = target as RalveTraUnlockFragment
                fragment.refreshList()
                return Unit
            }
            5 -> {
                p1 as androidx.activity.OnBackPressedCallback
                val activity = target as MainActivity
                // The dialog runs in the activity's lifecycleScope, so the coroutine is cancelled
                // if the activity is destroyed first.
                activity.lifecycleScope.launch {
                    showAppExitDialog(activity)
                }
                return Unit
            }
            else -> {
                // Migrates every key of the shared preferences with the store's name.
                val context = p1 as Context
                // The store's name is used as the shared preferences file name for the migration.
                val sharedPreferencesName = (target as AppDataStore).name
                val keysToMigrate = a4.i_2.a
                val shouldRunMigration = a4.h_2(keysToMigrate, null)
                val migrate = a4.g_2(3, null)
                // Returns a list with exactly one z3.b_2, built from the context, the name and the
                // two values above.
                return listOf(
                    z3.b_2(
                        context,
                        sharedPreferencesName,
                        z3.c_2.a,
                        shouldRunMigration,
                        migrate,
                    )
                )
            }
        }
    }
}
