/*
 * Handles an unlock click: for a nonzero selector it shows the ad unit at once if it is ready, and
 * otherwise swaps the unlock button for a loading view, marks the unlock as pending, starts
 * loading the ad and runs the reward check. The click is logged on both paths, and selector 0
 * delegates to a static call.
 */
package ads.appset

import android.view.View
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.inmobi.media.bf_2
import com.bralerix.ai.love.activity.SolreRaDetailActivity
import com.bralerix.widget.ViewVisibilityUtils
import track.logEvent
import adunit.ResourceSpecFactory

class UnlockClickListener(val target: Any, val i: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (i) {
            0 -> {
                bf_2.b(target as bf_2, view)
                return
            }

            else -> {
                val requestCode = SolreRaDetailActivity.requestCode
                val detailActivity = target as SolreRaDetailActivity
                val adManager = ResourceSpecFactory.adUnit
                if (adManager.isReady()) {
                    adManager.showAd(detailActivity)
                } else {
                    detailActivity.binding.btnUnlock.apply {
                        ViewVisibilityUtils.hide(this)
                    }
                    detailActivity.binding.loadingLayout.apply {
                        ViewVisibilityUtils.show(root)
                        loadingText.text = detailActivity.getString(R.string.loading)
                    }
                    // The pending flag is set before loadAd is called, so it is already in place
                    // when any load result arrives.
                    detailActivity.viewModel.unlockPending = true
                    adManager.loadAd(detailActivity, null, null)

                    // The reward check runs only on the not-ready path, right after the load
                    // request.
                    detailActivity.galvedexReward.checkGalvedexReward(detailActivity)
                }

                // The click event is logged on both paths with a track spec built from the view
                // model.
                detailActivity.viewModel.buildTrackSpec().apply {
                    logEvent(
                        "rm_unlcok_popup",
                        "unlock_click",
                        this
                    )
                }
            }
        }
    }
}
