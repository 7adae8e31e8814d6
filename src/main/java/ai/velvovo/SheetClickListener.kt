package ai.velvovo

import ads.BaseRewardAd
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.giphy.sdk.ui.views.UserProfileInfoLoader
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.ViewVisibilityUtils
import app.galvedex.GalvedexRewardManager
import coroutines.Builders
import roleplay.RoleAgainAdLoadingCoroutine
import roleplay.RoleUnlockAgainDialogFragment
import roletrack.RoleTracker

/**
 * Type 0 closes the unlock-again sheet and 1 forwards to UserProfileInfoLoader. Any other value
 * runs the role unlock-again flow.
 */
class SheetClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (type) {
            0 -> {
                (target as AiVelvoVoDialogFragment).dismissAllowingStateLoss()
            }
            1 -> {
                UserProfileInfoLoader.c(target as UserProfileInfoLoader, p0)
            }
            //ai roleplay
            else -> {
                val dialog = target as RoleUnlockAgainDialogFragment
                // Taps are ignored while the loading overlay is visible, so a running load is not
                // started twice and the click is not reported again.
                if (dialog.binding!!.layoutLoading.root.visibility != View.VISIBLE) {
                    val list = dialog.viewModel.roleList.d()
                    val spec = RoleTracker.buildSpec(
                        list?.firstOrNull(),
                        dialog.viewModel.trackSource,
                        null
                    )
                    spec.putExtra("pop_title", dialog.popTitle)
                    RoleTracker.report(spec)
                    if (RoleUnlockAgainDialogFragment.rewardAd.isLoaded()) {
                        val rewardAd = RoleUnlockAgainDialogFragment.rewardAd
                        rewardAd.show(dialog.requireActivity())
                    } else {
                        dialog.binding!!.layoutLoading.tvLoading.text = dialog.getString(R.string.loading)
                        ViewVisibilityUtils.show(dialog.binding!!.layoutLoading.root)
                        dialog.isAdLoading = true
                        val rewardAd = RoleUnlockAgainDialogFragment.rewardAd
                        BaseRewardAd.load(rewardAd, dialog.requireActivity(), null, 6)
                        if (GalvedexRewardManager.isRewardEnabled()) {
                            val job = dialog.loadJob
                            // A new timeout job starts only when none is active. Unlike the role
                            // unlock dialog, the unlock button stays visible here.
                            if (job == null || !job.isActive) {
                                dialog.loadJob = Builders.launch(
                                    dialog.lifecycleScope,
                                    null,
                                    null,
                                    RoleAgainAdLoadingCoroutine(dialog, null),
                                    3
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
