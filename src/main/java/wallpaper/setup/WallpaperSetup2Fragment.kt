/*
 * Shows a bottom sheet where the user picks where a wallpaper is applied: the home wallpaper, the
 * lock screen and the DIY keyboard. The keyboard target stays locked unless the wallpaper's unlock
 * flag is set or the user is subscribed; otherwise a rewarded ad unlocks it. onPrepareView reads
 * the wallpaper argument, sets the starting selection and wires click handlers that toggle
 * view-model values. onLoadData observes view-model data to redraw the selection and registers the
 * reward listener, which onDestroyView removes. The keyboard click handler and the ad callback
 * share rewardPending and rewardJob.
 */
package wallpaper.setup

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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.recommend.RecommendRepository
import com.bralerix.widget.gone
import com.bralerix.widget.visible
import app.callbacks.MultiClickListener
import app.callbacks.SwitchFunction5
import app.common.resource.EventObserver
import app.common.resource.setThrottledClickListener
import databinding.WallpaperSetAs2FragmentBinding
import kotlinx.coroutines.Deferred
import navigation.IntentExtras
import kotlinx.coroutines.launch
import wallpaper.log.DiybgRw
import wallpaper.log.SetNa
import app.galvedex.GalvedexRewardManager
import ads.extract.Subscribe2
import track.logEvent
import util.DensityUtils

class WallpaperSetup2Fragment : BaseDialogFragment<WallpaperSetAs2FragmentBinding>() {

    val viewModel: WallpaperSetupViewModel by viewModels()

    /**
     * Only read here: a load failure restores the reward button only while this job is not active,
     * and an ad impression cancels it.
     */
    var rewardJob: Deferred<Unit>? = null
    /**
     * Set only by a tap on the locked keyboard option. The impression callback clears it, so each
     * tap leads to at most one showAd call, and impressions without a pending tap are ignored.
     */
    var rewardPending = false

    // ── Ad callback ──────────────────────────────────────────────────────────────
    val rewardCallback: ObservedAd = object : ObservedAd() {
        // Set once the rewarded ad completes, which grants the reward; read on dismissal.
        var rewarded = false

        // Dismissal hands this flag to onUnlockTaskLoaded, so an ad closed before completion
        // leaves the keyboard locked.
        override fun onAdCompleted(oid: String) {
            super.onAdCompleted(oid)
            rewarded = true
        }

        override fun onAdLoadFailed(oid: String, errorMsg: String) {
            // A null job counts as inactive, so the reward button comes back.
            val active = rewardJob?.let { it.isActive } ?: false
            if (!active) updateRewardVisibility()
        }

        override fun onAdDismissed(oid: String) {
            super.onAdDismissed(oid)
            onUnlockTaskLoaded(rewarded)
        }

        override fun onAdImpression(oid: String) {
            // Ignores impressions the user did not request through the keyboard option.
            if (!rewardPending) return
            rewardJob?.cancel(null)
            rewardPending = false
            // If the fragment can no longer show the ad, the reward button is restored so the user
            // can tap again.
            if (DensityUtils.isFragmentReady(this@WallpaperSetup2Fragment)) {
                val act = activity
                if (act != null && !act.isDestroyed && !act.isFinishing) {
                    DiybgRw.EVENT.showAd(act)
                }
            } else {
                updateRewardVisibility()
            }
        }
    }

    // ── Activity launch helpers ───────────────────────────────────────────────────
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Only RESULT_OK leads to onSetAsCompleted, and a cancelled result changes nothing. The plain
     * activityLauncher above drops its result.
     */
    override fun createResultLauncher(): ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onSetAsCompleted(requireContext())
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────────
    override fun onPrepareView() {
        // With no wallpaper argument, the unlock check depends on the subscription alone, and
        // Glide is given null thumbnail URLs.
        val wallpaper = arguments?.getParcelable<Wallpaper>("wallpaper")
        viewModel.currentWallpaper = wallpaper

        // The keyboard option is available once unlocked or for subscribers
        val unlocked = wallpaper?.hasUnlockAsDiyKeyboard == true || Subscribe2.subscribed

        with(binding!!) {
            // The 8dp rounding is applied to the wallpaper and lock-screen previews only; the
            // keyboard preview is loaded without a transform.
            val cornerRadiusPx = DensityUtils.dpToPx(8)
            Glide.with(ivWallpaper)
                .load(wallpaper?.thumbUrl)
                .apply(RequestOptions().transform(RoundedCorners(cornerRadiusPx)))
                .into(ivWallpaper)

            Glide.with(ivScreenLock)
                .load(wallpaper?.thumbUrl)
                .apply(RequestOptions().transform(RoundedCorners(cornerRadiusPx)))
                .into(ivScreenLock)

            Glide.with(ivKeyboard).load(wallpaper?.thumbUrl).into(ivKeyboard)

            // selected states --------------------------------------------------
            clWallpaper.isSelected = true
            // Both targets start selected, which matches the true default used when toggling them
            // and in updateApplyButton.
            ivChooseWallpaper.isSelected = true

            clScreenLock.isSelected = true
            ivChooseScreenLock.isSelected = true

            // Once unlocked, the keyboard option gets the selectable background but starts
            // unselected; while locked, the reward button is shown instead.
            if (unlocked) {
                clKeyboard.setBackgroundResource(R.drawable.bg_wallpaper_set_as_selector)
                clKeyboard.isSelected = false
                ivChooseKeyboard.isSelected = false
            } else {
                rewardBtn.visible()
            }

            clWallpaper.setThrottledClickListener {
                val selected = viewModel.isLoading
                // A null value counts as selected, so the first tap on an unset value stores
                // false.
                selected.value = !(selected.value ?: true)
            }
            clScreenLock.setThrottledClickListener {
                val selected = viewModel.isReady
                selected.value = !(selected.value ?: true)
            }
            clKeyboard.setThrottledClickListener {
                val current = viewModel.currentWallpaper
                if (current?.hasUnlockAsDiyKeyboard == true || Subscribe2.subscribed) {
                    val selected = viewModel.isError
                    // The keyboard defaults to unselected, so the first tap on an unset value
                    // stores true.
                    selected.value = !(selected.value ?: false)
                } else {
                    // Locked: wait for the reward ad before unlocking the keyboard option
                    rewardPending = true
                    rewardBtn.gone()
                    rewardLoading.visible()
                    DiybgRw.EVENT.loadAd(requireActivity())
                }
            }
            // The shared click handler applies the selected targets and tracks the click.
            btnApply.setThrottledClickListener(listener = MultiClickListener(1, this@WallpaperSetup2Fragment))
        }

        // track event --------------------------------------------------------
        val pageName = arguments?.let { IntentExtras.readPageName(it) } ?: ""
        // Missing tracking fields are sent as empty strings.
        val w = viewModel.currentWallpaper
        logEvent("rs_set_popup", "diybg_show", TrackSpec().apply {
            this.pageName = pageName
            title = w?.title ?: ""
            key = w?.key ?: ""
        })
    }

    override fun onLoadData() {
        // Each observer copies the flag onto the card and its check icon, then recolours the apply
        // button.
        viewModel.isLoadingData.observe(viewLifecycleOwner) { selected ->
            binding!!.clWallpaper.isSelected = selected
            binding!!.ivChooseWallpaper.isSelected = selected
            updateApplyButton()
        }
        viewModel.isReadyData.observe(viewLifecycleOwner) { selected ->
            binding!!.clScreenLock.isSelected = selected
            binding!!.ivChooseScreenLock.isSelected = selected
            updateApplyButton()
        }
        viewModel.isErrorData.observe(viewLifecycleOwner) { selected ->
            binding!!.clKeyboard.isSelected = selected
            binding!!.ivChooseKeyboard.isSelected = selected
            updateApplyButton()
        }
        viewModel.isApplyingData.observe(viewLifecycleOwner) { applying ->
            binding!!.progressBar.isVisible = applying
        }
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver<Unit> { dismissAllowingStateLoss() })
        // The set's outcome closes the sheet and hands the result to the page that opened it.
        viewModel.applyResultData.observe(viewLifecycleOwner, EventObserver<Int> { SwitchFunction5(this, 1).invoke(it) })
        viewModel.launchEvent.observe(viewLifecycleOwner, EventObserver<Intent> { intent -> activityLauncher.launch(intent) })

        // Registered here and removed in onDestroyView, so the callback is tied to the view's
        // lifetime.
        DiybgRw.EVENT.addListener(rewardCallback)
        lifecycleScope.launch { GalvedexRewardManager.fetchRewardConfig() }
    }

    /** Grey apply button when nothing is selected, green otherwise. */
    fun updateApplyButton() {
        val vm = viewModel
        // Same defaults as the toggles. With all three values null, the wallpaper counts as
        // selected and the button is green; it turns grey only when all three are false.
        val wallpaperSelected = vm.isLoading.value ?: true
        val screenLockSelected = vm.isReady.value ?: true
        val keyboardSelected = vm.isError.value ?: false
        val background = if (!wallpaperSelected && !screenLockSelected && !keyboardSelected) {
            R.drawable.bg_d8d8d8_corners_20dp
        } else {
            R.drawable.bg_green_common_corners_20dp
        }
        binding!!.btnApply.setBackgroundResource(background)
    }

    /**
     * Shows the reward button again and hides the loading state while the keyboard option is still locked.
     */
    fun updateRewardVisibility() {
        val wallpaper = viewModel.currentWallpaper
        val unlocked = wallpaper?.hasUnlockAsDiyKeyboard == true || Subscribe2.subscribed
        // Returns early when unlocked, so the loading indicator is left as it is.
        if (unlocked) return

        binding?.rewardBtn?.visible()
        binding?.rewardLoading?.gone()
    }

    /** Unlocks the keyboard option once the reward ad granted its reward. */
    fun onUnlockTaskLoaded(earned: Boolean) {
        // Without an earned reward nothing changes and the keyboard stays locked.
        if (!earned) return
        binding?.run {
            clKeyboard.setBackgroundResource(R.drawable.bg_wallpaper_set_as_selector)
            rewardBtn.gone()
            rewardLoading.gone()
            val keyboardSelected = viewModel.isError
            // Toggles the keyboard selection, so from the unset default it becomes selected right
            // after unlocking.
            keyboardSelected.value = !(keyboardSelected.value ?: false)
            val vm = viewModel
            // Marks the in-memory wallpaper first, then saves the unlock in viewModelScope, which
            // outlives the view.
            vm.currentWallpaper?.hasUnlockAsDiyKeyboard = true
            vm.viewModelScope.launch { vm.saveUnlockState() }
        }

        // Runs only after a reward was earned, even when the binding is already gone.
        lifecycleScope.launch { RecommendRepository.loadRecommendations() }
    }

    override fun onDestroyView() {
        // Detaches the reward listener before the view is torn down.
        DiybgRw.EVENT.removeListener(rewardCallback)
        super.onDestroyView()
    }

    // ── UI config ─────────────────────────────────────────────────────────────────
    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun getAdProvider(): BaseNativeAdStrategy = SetNa.EVENT

    override fun getTheme() = R.style.ColorNavigationBarBottomSheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting waits for the sheet's view to be measured. Setting the peek height to the full
        // view height makes the sheet open fully expanded.
        view.post { (dialog as? BottomSheetDialog)?.behavior?.peekHeight = view.height }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): WallpaperSetAs2FragmentBinding =
        WallpaperSetAs2FragmentBinding.inflate(inflater, group, false)
}
