/*
 * Dispatches one-argument callbacks by kind across several screens: the unlock dialog's loading
 * flag, the result of setting a wallpaper, a call through to S5.a, an unlock apply click, the home
 * screen's AI icon click, an AI style screen's loading flag, and a refill of the sound list. Each
 * branch casts target to its owner and p1 to its argument. Any kind above 5 runs the sound list
 * branch. The wallpaper branch reports its outcome through the fragment result API under
 * "wallpaper_set".
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ralvetra.unlock.RalveTraUnlockFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.inmobi.media.S5
import com.quaberia.diy.theme.ai.AiChooseStyleActivity
import com.bralerix.ai.art.activity.AlleDorPreviewActivity
import com.bralerix.data.model.Item
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.MainActivity
import com.bralerix.widget.ViewVisibilityUtils
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.logEvent
import sound.setting.SoundListFragment
import wallpaper.setup.SetWallpaperDialog
import wallpaper.setup.WallpaperSetup2Fragment
import kotlin.Unit

/** Merged single-argument callbacks; [kind] selects the body and [target] is the captured owner. */
class SwitchFunction5(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val p = p1 as Boolean
                (target as UnlockDialogFragment2).apply {
                    // True swaps the unlock row for the loading bar, and false leaves the reverse
                    // to showLoadingState.
                    if (p) {
                        ViewVisibilityUtils.hide(binding!!.llUnlock)
                        ViewVisibilityUtils.show(binding!!.loadingBar)
                    } else {
                        showLoadingState()
                    }
                }
                Unit
            }

            1 -> {
                val p = p1 as Int
                val fragment = target as WallpaperSetup2Fragment
                // The navigation bar is hidden again only when the fragment was opened with
                // extra_hide_nav_bar set to true. Missing arguments count as false.
                if (fragment.arguments?.getBoolean("extra_hide_nav_bar") == true) {
                    ImmersionBar.with(fragment).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
                }
                // The dialog closes when isError is false or still null, and only true keeps it
                // open. The same value, with null read as false, is sent as key_diy_keyboard.
                if (fragment.viewModel.isError.value?.let { !it } ?: true) {
                    fragment.dismissAllowingStateLoss()
                }
                // p is the chosen target code. Its name and the raw code both go into the result,
                // along with the view model's current wallpaper.
                val targetName = SetWallpaperDialog.Companion.getTargetName(p)
                val args = bundleOf(
                    "target" to targetName,
                    "key_set_which" to p,
                    "wallpaper" to fragment.viewModel.currentWallpaper,
                    "key_diy_keyboard" to (fragment.viewModel.isError.value ?: false)
                )
                // The result is set after any dismiss and goes to listeners for "wallpaper_set" on
                // the parent FragmentManager.
                fragment.setFragmentResult("wallpaper_set", args)
                Unit
            }

            // S5.a's result is returned unchanged.
            2 -> S5.a((target as S5), p1 as Throwable)
            3 -> {
                (p1 as View)
                (target as RalveTraUnlockFragment).onApplyClick()
                Unit
            }

            4 -> {
                (p1 as View)
                val activity = target as MainActivity
                // Tabs 1 to 3 name their own fragment's page, and any other value, including 0,
                // uses the home tab's current page (MainActivity.getCurrentPageName).
                val currentItemPageName = activity.getCurrentPageName()
                val spec = TrackSpec()
                spec.pageName = currentItemPageName
                // The click is logged before the preview starts, and the same page name is put
                // into the intent extras.
                logEvent("alledor_icon", "click", spec)
                val intent = Intent(activity, AlleDorPreviewActivity::class.java)
                IntentExtras.putPageName(intent, currentItemPageName)
                ActivityLauncher.start(activity, intent)
                Unit
            }

            5 -> {
                val p = p1 as Boolean?
                val statusPage = (target as AiChooseStyleActivity).binding.statusPage
                // p may be null and is passed on as is.
                StatusPageView.updateLoadingVisibility(p, statusPage)
                Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val p = p1 as List<Item>
                (target as SoundListFragment).adapter?.also {
                    // The items are replaced, the current sound package is reset to an empty
                    // string and the current sound is refreshed, all before a single
                    // notifyDataSetChanged.
                    it.items.run {
                        clear()
                        addAll(p)
                    }
                    it.currentSoundPackage = ""
                    it.refreshCurrentSound(false)
                    it.notifyDataSetChanged()
                }
                // The recycler's visibility follows the new list even when the adapter is null: an
                // empty list sets GONE, and any item sets VISIBLE.
                val visibility = if (p.isEmpty()) View.GONE else View.VISIBLE
                (target as SoundListFragment).binding.recyclerView.visibility = visibility
                Unit
            }

        }
    }
}
