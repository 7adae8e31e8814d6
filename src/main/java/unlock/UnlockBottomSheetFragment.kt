/*
 * Runs a bottom-sheet dialog that gates an item behind rewarded ads. Tapping unlock shows the host
 * task's ad if it is ready; otherwise it waits for the task's next ad notice and starts a timer
 * that may open a reward page instead. setMode and setTrackSpec stage arguments in a shared
 * companion Bundle that newInstance copies and then clears, so those setters must be called before
 * newInstance. The UnlockHost supplies the ad task, the required count and completion callbacks,
 * and drives the sheet back through UnlockStateListener. Both an ad dismissal and a reward page
 * result end in onAdWatched.
 */
package unlock

import raltetor.AdCoverManager
import valtara.ui.AdViewHelper
import ad.control.BaseNativeAdStrategy
import ad.control.ObservedAd
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.galvedex.GalvedexRewardManager
import app.ui.base.BaseDialogFragment
import app.bootstrap.AppContextHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.recommend.RecommendRepository
import com.bralerix.utils.app.PrefUtils
import com.bralerix.widget.hide
import com.bralerix.widget.show
import app.ui.binding.UnlockDialogBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import track.getSpecFromBundle
import ai.velvovo.MultiListener

class UnlockBottomSheetFragment : BaseDialogFragment<UnlockDialogBinding>(), UnlockStateListener {
    companion object {
        // === Parameter Keys ===
        private const val KEY_MODE = "key_mode_params"

        // === Default Values ===
        private const val DEFAULT_MODE = 0

        /**
         * Values that showUnlockPrompt and updateProgress pass to progressControl; they are not
         * download percentages.
         */
        private const val PROGRESS_INITIAL = 33

        private const val PROGRESS_ACTIVATED = 50

        // === Mode Flags ===
        private const val MODE_APPLY = 1

        // === Static Arguments ===
        val pendingArgs: Bundle =
            Bundle()

        @JvmStatic
        fun newInstance(resourceOwner: UnlockHost): UnlockBottomSheetFragment =
            UnlockBottomSheetFragment().apply {
                // The Bundle is copied before clearing, so this sheet keeps the staged values and
                // the next sheet starts empty.
                val bundle =
                    Bundle().apply {
                        putAll(pendingArgs)
                    }
                pendingArgs.clear()
                // The host is set as a field, not through arguments, so it exists only on
                // instances built by this factory.
                this.host = resourceOwner
                arguments = bundle
            }

        @JvmStatic
        fun UnlockBottomSheetFragment.showSheet(fm: FragmentManager) {
            showSafely(fm, "UnlockSheetFragment")
        }

        @JvmStatic
        fun setMode(mode: Int) {
            // Stays staged until the next newInstance call; MODE_APPLY makes the sheet open on the
            // download progress view.
            pendingArgs.putInt(KEY_MODE, mode)
        }

        @JvmStatic
        fun setTrackSpec(trackSpec: TrackSpec) {
            pendingArgs?.apply {
                putParcelable("track_spec", trackSpec)
            }
        }
    }

    private var host: UnlockHost? = null

    // ==================== State ====================
    private var waitingForDownload: Boolean = false

    /**
     * For multi-unlock items, the count is stored in preferences under a key built from
     * requiredCount, so different item sizes keep separate tallies.
     */
    private val unlockCount = UnlockCount()
    /**
     * The fallback timer from startTimeoutGalvedex; it is cancelled when the awaited ad shows and
     * replaced on each new tap.
     */
    private var unlockJob: Job? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): UnlockDialogBinding = UnlockDialogBinding.inflate(inflater, container, false)

    override fun getAdContainer(): AdContainerView? = binding?.cardUnlockAd

    override fun getAdProvider(): BaseNativeAdStrategy? = host?.getUnlockConfig()

    override fun onLoadData() {
        // This is paired with removeListener in onDestroyView, so the task does not keep calling a
        // destroyed view.
        host?.getDownloadTask()?.addListener(downloadListener)
        // An ad already loaded shows at once, as the other unlock pages do; otherwise the flag
        // makes the next load notice show it, and the fallback timer starts.
        binding.btnUnlockAd.setOnClickListener {
            val task = host?.getDownloadTask()
            if (task != null && task.isReady()) {
                task.showAd(requireActivity())
                return@setOnClickListener
            }
            waitingForDownload = true
            startTimeoutGalvedex()
        }

        binding.btnApply.setOnClickListener {
            // The apply step is left entirely to the host.
            host?.detach()
        }
    }

    override fun onPrepareView() {
        // This is paired with hideAdCovered in onDestroyView.
        AdCoverManager.showAdCovered()
        host?.attach(this)
        arguments?.run {
            getSpecFromBundle()
        }?.type
        unlockCount.apply {
            // Without a host this is 0, which the prompt treats as a single unlock.
            requiredCount = host?.getRequiredCount() ?: 0
            if (requiredCount > 1) {
                // For example, requiredCount 3 reads "mmkv_unlocked_count_3", defaulting to 0.
                unlockedCount = PrefUtils.getInt("mmkv_unlocked_count_$requiredCount", 0)
            }
        }
        val mode = arguments?.getInt(KEY_MODE, DEFAULT_MODE) ?: DEFAULT_MODE
        if (mode == MODE_APPLY) {
            binding.llUnlockContent.hide()
            binding.progressBarDownload.root.show()
            binding.progressControl.reset()
        } else {
            showUnlockPrompt()
        }

        // Apply stays hidden until showApplyReady; a custom title only changes its text.
        binding.btnApply.hide()
        arguments?.run {
            getString("extra_apply_btn_title")
        }.let {
            if (!it.isNullOrEmpty()) {
                binding.btnApply.text = it
            }
        }
    }

    override fun createResultLauncher(): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK from the reward page counts as a watched ad.
            onAdWatched(it.resultCode == Activity.RESULT_OK)
        }

    private fun buildTrackSpec(): TrackSpec {
        val trackSpec =
            arguments?.run {
                getSpecFromBundle()
            } ?: TrackSpec()
        // Marks the entry as coming from the timeout path and records the task's oid, which is
        // empty without a host.
        trackSpec.putExtra("enter_type", "reward_video_timeout")
        val oid = host?.getDownloadTask()?.oid ?: ""
        trackSpec.putExtra("oid", oid)

        return trackSpec
    }

    // ==================== Ad Events ====================
    private fun onAdWatched(isUnlocked: Boolean) {
        waitingForDownload = false
        if (isUnlocked) {
            // A single-unlock item is unlocked at once; multi-unlock items count up persistently.
            var shouldApply = true
            unlockCount.apply {
                // Worked case: requiredCount 3, stored 1, becomes 2, which is below 3, so 2 is
                // saved and the prompt reads 2 of 3. The next success reaches 3, saves 0 and
                // unlocks.
                if (requiredCount >= 2) {
                    unlockedCount++
                    shouldApply = unlockedCount >= requiredCount
                    PrefUtils.putInt("mmkv_unlocked_count_$requiredCount", if (shouldApply) 0 else unlockedCount)
                }
            }
            if (shouldApply) {
                startUnlocking()
                host?.onUnlockComplete()
                lifecycleScope.launch {
                    RecommendRepository.load()
                }
                return
            }
        }
        // Reached both on a failed watch and on a multi-unlock step that has not reached the
        // required count yet.
        showUnlockPrompt()
    }

    private val downloadListener =
        object : ObservedAd() {
            override fun onAdImpression(oid: String) {
                // Acts only after a tap found no ready ad; it cancels the timer so the reward page
                // does not also open.
                if (!waitingForDownload) return
                waitingForDownload = false
                unlockJob?.cancel()
                activity?.let { act ->
                    if (!AdViewHelper.isActivityGone(act)) {
                        host?.getDownloadTask()?.showAd(act)
                    }
                }
            }

            override fun onAdDismissed(oid: String) {
                super.onAdDismissed(oid)
                // The unlock result is the `active` value inherited from ObservedAd.
                onAdWatched(active)
            }

            override fun onAdShowFailed(
                oid: String,
                errorMsg: String,
            ) {
                super.onAdShowFailed(oid, errorMsg)
                waitingForDownload = false
                // A failed show clears the wait and returns to the prompt, so the user can tap
                // again.
                showUnlockPrompt()
            }
        }

    private fun showUnlockPrompt() {
        binding?.apply {
            llUnlockContent.show()
            unlockCount.apply {
                val context = AppContextHolder.getInstance().getContext()
                btnUnlockAd.setContent(
                    if (requiredCount < 2) {
                        context.getString(R.string.unlock)
                    } else {
                        // Shows the counted and required unlocks, for example 2 of 3.
                        context.getString(R.string.unlock_multi, unlockedCount, requiredCount)
                    },
                )
                progressBarDownload.root.hide()
                progressLoading.root.hide()
                btnDownload.hide()
                btnApply.hide()
                val target = if (unlockedCount > 0) PROGRESS_ACTIVATED else PROGRESS_INITIAL
                progressControl.setProgress(target)
            }
        }
    }

    /**
     * Shared by onAdWatched and showUnlocking; it hides the prompt and apply button and resets the
     * progress control.
     */
    fun startUnlocking() {
        binding?.apply {
            btnDownload.hide()
            btnApply.hide()
            llUnlockContent.hide()
            progressBarDownload.root.show()
            progressControl.reset()
        }
    }

    /**
     * The final state, where only the apply button remains, whose tap goes to host.detach().
     */
    override fun showApplyReady() {
        binding?.apply {
            btnDownload.hide()
            progressBarDownload.root.hide()
            llUnlockContent.hide()
            btnApply.show()
            progressControl.reset()
        }
    }

    override fun showUnlocking() {
        startUnlocking()
    }

    /** Back on the host page while this sheet is attached closes the sheet. */
    fun onBackPressed() {
        dismiss()
    }

    /** The host's unlock state changed: the bar shows 50 once any multi-unlock progress exists, otherwise 33. */
    fun updateProgress() {
        binding?.progressControl?.setProgress(if (unlockCount.unlockedCount > 0) PROGRESS_ACTIVATED else PROGRESS_INITIAL)
    }

    /** The host's count of unlocks spent so far; the prompt shows it when it is showing. */
    fun refreshCostProgress(count: Int) {
        unlockCount.unlockedCount = count
        if (binding?.llUnlockContent?.visibility == View.VISIBLE) {
            showUnlockPrompt()
        } else {
            updateProgress()
        }
    }

    override fun setProgress(progress: Int) {
        // Host progress reveals the download bar even if it was hidden by the prompt.
        if (binding.progressBarDownload.root.visibility != View.VISIBLE) {
            binding.progressBarDownload.root.show()
        }
        binding.progressBarDownload.progressDownload.progress = progress
    }

    // 特定时间之后没有展示奖励视频，就展示页面，让用户可以找到入口进入奖励页面。
    private fun startTimeoutGalvedex() {
        // Cancelling first means repeated taps keep only one pending timer.
        unlockJob?.cancel()
        unlockJob =
            lifecycleScope.launch {
                delay(GalvedexRewardManager.getRewardTimeout())
                val act = activity ?: return@launch
                // If the sheet is not resumed or the user is not eligible, nothing opens and
                // waitingForDownload stays true, so a later ad notice can still show the ad.
                if (lifecycle.currentState == Lifecycle.State.RESUMED && MultiListener.isUserEligible()) {
                    // Cleared before opening the page, so an ad notice arriving later does not
                    // show a second ad.
                    waitingForDownload = false
                    GalvedexRewardManager.openRewardPage(act, resultLauncher, buildTrackSpec())
                }
            }
    }

    // ==================== Lifecycle ====================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
        // Reward config starts loading at creation, before any tap can start the timeout.
        lifecycleScope.launch { GalvedexRewardManager.fetchRewardConfig() }
    }

    override fun onDestroyView() {
        AdCoverManager.hideAdCovered()
        // Passing null stops the host from calling back into this fragment once its view is gone.
        host?.attach(null)
        host?.getDownloadTask()?.removeListener(downloadListener)
        super.onDestroyView()
    }
}
