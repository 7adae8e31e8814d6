/*
 * Routes clicks by the type code given at construction, casting target to the class each branch
 * needs. The branches toggle a reward flag, forward to a GIPHY preview, switch main tabs between
 * ad load and show calls, dismiss a redeem dialog, or advance a similar-apps flow.
 */
package wallpaper.setup

import ads.AdPlacements
import android.view.View
import app.dialog.RedeemDialog
import com.giphy.sdk.ui.views.GPHMediaPreview
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.main.MainActivity
import com.bralerix.ui.similar.SimilarAppsActivity
import track.EntryTypeUtil

class SwitchClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as WallpaperSetup2Fragment).viewModel.rewardState.let {
                    // A null value counts as true, so the first click turns null into false. After
                    // that, true becomes false and false becomes true.
                    val current = it.value as Boolean?
                    it.value = !(current ?: true)
                }
            }
            1 -> {
                GPHMediaPreview.c(target as GPHMediaPreview, v)
            }
            2 -> {
                val mainEvent = AdPlacements.mainTabChange
                (target as MainActivity).apply {
                    mainEvent.loadAd(
                        target,
                    )
                    // The clicked view's id picks the tab: myAppIV gives 3, themeIV 2, wallpaperIV
                    // 1, and any other id 0.
                    val index = when (v.id) {
                        R.id.myAppIV -> 3
                        R.id.themeIV -> 2
                        R.id.wallpaperIV -> 1
                        else -> 0
                    }
                    val intent = intent
                    if (intent != null) {
                        // The entry type is written to the activity's intent before the ad is
                        // shown and the tab is selected.
                        EntryTypeUtil.putEntryType(intent, "switch_bar")
                    }
                    mainEvent.showAd(
                        target,
                    )
                    selectTab(index, false)
                }

            }
            3 -> {
                (target as RedeemDialog).dismissAllowingStateLoss()
            }
            else -> {
                SimilarAppsActivity.gotoNextFlowStep(target as SimilarAppsActivity)
            }
        }
    }
}
