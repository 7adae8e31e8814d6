/*
 * Handles clicks for several unrelated targets, where the type chosen at construction decides
 * which branch runs and what the target must be. Types 1 to 4 forward the click to the target's
 * own method. Type 0 and every other value run the same reward-unlock flow for two dialogs. If the
 * reward ad is loaded it is shown. Otherwise a loading overlay appears, an ad-loading flag is set,
 * loading starts, and, when rewards are enabled, at most one loading coroutine is kept in the
 * dialog's loadJob.
 */
package ai.velvovo

import ads.BaseRewardAd
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.giphy.sdk.ui.views.UserProfileInfoLoader
import com.google.android.material.search.SearchView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.bralerix.widget.ViewVisibilityUtils
import app.galvedex.GalvedexRewardManager
import coroutines.Builders
import diyad.DiyRewardAd
import diytrack.MibeTroUnlockTracker
import io.bidmachine.media3.ui.PlayerControlView
import roleplay.RoleAdLoadingCoroutine
import roleplay.RoleUnlockDialogFragment
import roletrack.RoleTracker

class ClickActionListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Any type outside 0 to 4, including negative values, falls to the role unlock branch.
        when (type) {
            0 -> {
                val rewardAd = DiyRewardAd.instance
                val isLoaded = rewardAd.isLoaded()
                val fragment = target as AiVelvoVoDialogFragment
                if (isLoaded) {
                    rewardAd.show(fragment.requireActivity())
                    // The unlocking flag is only cleared when an ad is actually shown.
                    fragment.viewModel.setUnlocking(false)
                } else {
                    // binding!! throws NullPointerException if the click arrives after the
                    // fragment's view is gone.
                    fragment.binding!!.layoutLoading.tvLoading.text = fragment.getString(R.string.loading)
                    ViewVisibilityUtils.show(fragment.binding!!.layoutLoading.root)
                    fragment.isAdLoading = true
                    BaseRewardAd.load(rewardAd, fragment.requireActivity(), null, 6)
                    if (GalvedexRewardManager.isRewardEnabled()) {
                        val job = fragment.loadJob
                        // Repeated taps while a job is running reuse that job, and a finished or
                        // cancelled job is replaced. lifecycleScope cancels the job when the
                        // fragment's lifecycle is destroyed.
                        if (job == null || !job.isActive) {
                            fragment.loadJob = Builders.launch(
                                fragment.lifecycleScope,
                                null,
                                null,
                                AdLoadingCoroutine(fragment, null),
                                3
                            )
                        }
                    }
                }
                // The unlock click is tracked on every tap, whether the ad was shown or still
                // loading.
                MibeTroUnlockTracker.trackUnlockClick(fragment.viewModel.selectedItem.value)
            }
            1 -> {
                a_2.a(target as a_2, p0)
            }
            2 -> {
                UserProfileInfoLoader.d(target as UserProfileInfoLoader, p0)
            }
            3 -> {
                (target as SearchView).h()
            }
            4 -> {
                (target as PlayerControlView).let { it.k(!it.k0) }
            }

            //ai roleplay
            else -> {
                val dialog = target as RoleUnlockDialogFragment
                // A visible loading overlay means a load is already underway, so the whole click,
                // tracking included, is ignored. This stops duplicate loads and duplicate reports,
                // which the type 0 branch does not guard against.
                if (dialog.binding!!.layoutLoading.root.visibility != View.VISIBLE) {
                    val list = dialog.viewModel.roleList.d()
                    // firstOrNull gives null both when the list is null and when it is empty.
                    val spec = RoleTracker.buildSpec(
                        list?.firstOrNull(),
                        dialog.viewModel.trackSource,
                        null
                    )
                    spec.putExtra("pop_title", dialog.popTitle)
                    RoleTracker.report(spec)
                    if (RoleUnlockDialogFragment.rewardAd.isLoaded()) {
                        val rewardAd = RoleUnlockDialogFragment.rewardAd
                        rewardAd.show(dialog.requireActivity())
                    } else {
                        dialog.binding!!.layoutLoading.tvLoading.text = dialog.getString(R.string.loading)
                        ViewVisibilityUtils.show(dialog.binding!!.layoutLoading.root)
                        // The unlock button is hidden while loading, so the overlay guard above is
                        // the only way left to retry.
                        ViewVisibilityUtils.hide(dialog.binding!!.btnUnlock)
                        dialog.isAdLoading = true
                        val rewardAd = RoleUnlockDialogFragment.rewardAd
                        BaseRewardAd.load(rewardAd, dialog.requireActivity(), null, 6)
                        // The same single-job rule as in type 0 applies to the dialog's loadJob.
                        if (GalvedexRewardManager.isRewardEnabled()) {
                            val job = dialog.loadJob
                            if (job == null || !job.isActive) {
                                dialog.loadJob = Builders.launch(
                                    dialog.lifecycleScope,
                                    null,
                                    null,
                                    RoleAdLoadingCoroutine(dialog, null),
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
