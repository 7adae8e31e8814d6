/*
 * Picks one of several one-argument callbacks by the kind given at construction. Each branch casts
 * target to its owner and p1 to its argument, then updates that owner's views, adapter or ads, or
 * handles a back press. Apart from those two constructor values, nothing is kept between calls. A
 * target or argument of the wrong type fails with ClassCastException at the cast. Any kind outside
 * 0 to 5 runs the last branch. Kind 3 returns whatever e_2.a returns, and every other kind returns
 * Unit.
 */
package app.callbacks

import ai.art.dialog.AlleDorRetentionDialog
import app.compat2.BackPressCallback
import app.ralvetra.unlock.RalveTraUnlockFragment
import app.ui.binding.FragmentRalveTraUnlockBinding
import app.ui.callbacks2.AlleDorResultFinisher
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2
import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.ui.fragment.Sticker2ManagementFragment
import com.bralerix.ui.britenix.detail.BritenixDetailActivity
import com.bralerix.widget.ViewVisibilityUtils
import ads.SplashAdTracker
import wallpaper.setup.WallpaperSetup2Fragment
import kotlin.Unit

/** Merged single-argument callbacks; [kind] selects the body and [target] is the captured owner. */
class SwitchFunction0(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val p = p1 as Int
                // Values outside 0 to 100 are dropped and the label keeps its last text. For
                // example, 42 shows "42%", while -1 or 101 changes nothing.
                if (p in 0..100) {
                    (this.target as UnlockDialogFragment2).binding!!.tvDownloadPercent.text = "$p%"
                }
                Unit
            }

            1 -> {
                (p1 as BackPressCallback)
                val activity = target as AlleDorResultActivity
                // The back press opens the retention dialog instead of closing at once; finishing
                // is left to AlleDorResultFinisher, which holds the activity.
                AlleDorRetentionDialog().apply {
                    this.callback = AlleDorResultFinisher(activity)
                }.showSafely(activity.supportFragmentManager, "ai_retention")
                Unit
            }

            2 -> {
                val p = p1 as Boolean
                val f = target as WallpaperSetup2Fragment
                // The container and its check icon get the same selected flag, and
                // updateApplyButton is called only after both are set.
                f.binding!!.clWallpaper.isSelected = p
                f.binding!!.ivChooseWallpaper.isSelected = p
                f.updateApplyButton()
                Unit
            }

            // The captured e_2 and the list go to e_2.a, and its result is returned unchanged.
            3 -> e_2.a(target as e_2, p1 as List<*>)
            4 -> {
                val f = target as Sticker2ManagementFragment
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>?
                f.adapter?.apply {
                    // Clearing and refilling are separate locked blocks, each followed by
                    // notifyDataSetChanged, so the adapter is notified once when empty and once
                    // when filled. A null adapter skips both blocks, so list!! is never evaluated.
                    // A null list with an adapter present throws after the clear has already run.
                    synchronized(lock) {
                        groups.clear()
                    }
                    notifyDataSetChanged()
                }
                f.adapter?.apply {
                    synchronized(lock) {
                        groups.addAll(list!!)
                    }
                    notifyDataSetChanged()
                }
                Unit
            }

            5 -> {
                // True shows the ad for the activity's resType first. Either way an ad for that
                // type is then loaded, so true gives show-then-load and false gives load only.
                if (p1 as Boolean) {
                    val activity = target as BritenixDetailActivity
                    val adLoadingListener = SplashAdTracker.forType(activity.resType)
                    adLoadingListener.showAd(activity)
                }
                val activity = target as BritenixDetailActivity
                SplashAdTracker.forType(activity.resType).loadAd(activity)
                Unit
            }

            else -> {
                // Only false resets the apply controls: the button shows again, the progress bar
                // hides and its progress returns to 0. True leaves the controls as they are.
                if (!(p1 as Boolean)) {
                    val fragment = target as RalveTraUnlockFragment
                    val binding = fragment.binding as FragmentRalveTraUnlockBinding
                    ViewVisibilityUtils.show(binding.tvApply)
                    ViewVisibilityUtils.hide(binding.applyProgressBar.root)
                    binding.applyProgressBar.progress.progress = 0
                }
                Unit
            }

        }
    }
}
