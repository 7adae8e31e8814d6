/*
 * Shows a dialog that takes the user through unlocking an AI background with a rewarded ad, then
 * shows how the generation turned out. The status of the selected item decides which cards,
 * buttons, images and progress value bindItemState shows. That item comes from the activity-scoped
 * AiChooseStyleViewModel and from MibeTroHelper.currentItemView. unlockListener is registered in
 * onPrepareView and removed in onDestroyView; on a reward it marks the item unlocked and lets the
 * waiting AI request go on. A delayed coroutine can open the Galvedex reward page instead, and on
 * dismiss the item's status decides whether the host activity finishes and what shared state is
 * set.
 */
package ai.velvovo

import ad.control.ObservedAd
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.util.Consumer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.galvedex.GalvedexRewardManager
import app.ui.base.BaseDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.ViewVisibilityUtils
import com.bralerix.data.model.ThemeDiyItem
import databinding.AiUnlockAgainBinding
import app.mibetro.MibeTroHelper
import valtara.ui.AdViewHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import diy.event.DiyUnlockRwEvent
import diy.event.DiyUnlockpopupNabEvent
import app.torrazo.DiyTrackHelper
import app.common.resource.UriHelper
import app.diy.ai.AiChooseStyleViewModel

class AiUnlockDialogFragment : BaseDialogFragment<AiUnlockAgainBinding>() {
    val logTag = "AiUnlockDialogFragment"

    /**
     * Scoped to the host activity, so the selected item and the AI request state are shared with
     * the screen that opened this dialog and outlive it.
     */
    private val viewModel by activityViewModels<AiChooseStyleViewModel>()
    /**
     * Cleared by every reward callback and by the Galvedex fallback. onAdImpression does nothing
     * unless it is true.
     */
    var waitingForReward = false
    /**
     * Handle to the fallback coroutine from startTimeoutGalvedex; it is null until that runs, and
     * onAdImpression cancels it.
     */
    var timeoutJob: Job? = null
    /**
     * Only btnApply clears this, so onDismiss skips the exit-click event when the user leaves by
     * applying the result; every other way out records it.
     */
    var trackOnDismiss = true

    /** Receives a DIY theme item handed back from this dialog (DelegatingFunction1 kind 0). */
    var callback: Consumer<ThemeDiyItem>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = AiUnlockAgainBinding.inflate(inflater, container, false)

    override fun getAdContainer(): AdContainerView? = binding?.adContainer
    override fun getAdProvider() = DiyUnlockpopupNabEvent.EVENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the frameless KeyboardUnlockDialog style
        // applies.
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
        // Starts fetching the reward config as soon as the fragment exists; the coroutine runs in
        // lifecycleScope and is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            GalvedexRewardManager.fetchRewardConfig()
        }
    }

    override fun onPrepareView() {
        // Paired with removeListener in onDestroyView, so ad callbacks reach this dialog only
        // while its view exists.
        DiyUnlockRwEvent.EVENT.addListener(unlockListener)
        binding!!.btnUnlock.setOnClickListener(AiGenerateClickListener(this))

        binding!!.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding!!.btnNext.setOnClickListener {
            // Disabled at once so a second tap cannot dismiss twice; onDismiss then finishes the
            // activity for status 1.
            it.isEnabled = false
            dismissAllowingStateLoss()
        }

        binding!!.btnRetry.setOnClickListener {
            // The button stays disabled until bindItemState shows status 3 again and re-enables
            // it.
            it.isEnabled = false
            getUnlockViewModel().startAiRequest(true)
            hideStatusCard()
        }

        binding!!.btnApply.setOnClickListener {
            // Clearing the flag before dismissing stops onDismiss from logging an exit click;
            // status 2 still finishes the activity and sets loadingState.
            trackOnDismiss = false
            dismissAllowingStateLoss()
        }
    }

    override fun createResultLauncher(): ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The ActivityResult is ignored entirely; any return only hides the status card.
            hideStatusCard()
        }

    override fun onLoadData() {
        // Observed with viewLifecycleOwner so updates stop with the view; null values are skipped
        // and leave the current layout as it is.
        MibeTroHelper.currentItemView.observe(viewLifecycleOwner) { item ->
            item ?: return@observe
            bindItemState(item)
        }
        // Binds the view model's current item once and records the show event only here, so later
        // observer updates redraw without tracking again; nothing is bound if no item is selected.
        getUnlockViewModel().selectedItem.value?.let {
            DiyTrackHelper.trackAiShow(it)
            bindItemState(it)
        }
    }

    private val unlockListener = object : ObservedAd() {
        override fun onAdDismissed(oid: String) {
            super.onAdDismissed(oid)
            // The inherited active flag is read right after super.onAdDismissed, and the same
            // value goes to both updateAiRequest and MibeTroHelper.setActive.
            val rewarded = active
            waitingForReward = false
            // A reward posts the request that the unlock tap left waiting at once, no reward drops
            // it. Only a rewarded result moves the selected item to status 1, reassigning the same
            // object so observers of mutableSelectedItem see the change.
            getUnlockViewModel().updateAiRequest(rewarded)
            if (rewarded) {
                val selectedItemData = getUnlockViewModel().selectedItem as MutableLiveData<DiyBgAiItem>
                selectedItemData.value?.let {
                    it.status = 1
                    selectedItemData.value = it
                }
                hideStatusCard()
                DiyTrackHelper.trackAiUnlock(getUnlockViewModel().selectedItem.value)
            } else {
                hideStatusCard()
            }
            // Runs for both outcomes, after the view model has been updated.
            MibeTroHelper.setActive(rewarded)
        }
        override fun onAdShowFailed(oid: String, errorMsg: String) {
            // A failed show only clears the flag; the request, the status card and any running
            // timeoutJob are left as they are.
            waitingForReward = false
        }

        override fun onAdImpression(oid: String) {
            // Acts only while waitingForReward is set. Clearing it and cancelling timeoutJob keeps
            // this path and the delayed Galvedex fallback from both handling the same attempt.
            if (waitingForReward) {
                waitingForReward = false
                timeoutJob?.cancel()
                // By now the flag is cleared and the timeout cancelled, so a missing or finishing
                // activity drops this attempt with no fallback.
                val activity = activity ?: return
                if (AdViewHelper.isActivityGone(activity)) return
                // Shows the rewarded ad and starts the AI request with true right away, without
                // waiting for onAdDismissed.
                DiyUnlockRwEvent.EVENT.showAd(activity)
                getUnlockViewModel().startAiRequest(true)
            }
        }
    }

    // Falls back to the Galvedex reward page when the reward video does not arrive in time.
    fun startTimeoutGalvedex() {
        // Kept so onAdImpression can cancel it. It runs in lifecycleScope, so it also ends with the
        // fragment. After getRewardTimeout(), if the user is eligible, it opens the reward page through
        // resultLauncher and restarts the AI request. That launcher's result only hides the status
        // card.
        timeoutJob = lifecycleScope.launch {
            delay(GalvedexRewardManager.getRewardTimeout())
            // If the user is not eligible, nothing happens and waitingForReward keeps its value,
            // so a later impression can still act.
            if (MultiListener.isUserEligible()) {
                waitingForReward = false
                val activity = activity ?: return@launch
                if (AdViewHelper.isActivityGone(activity)) return@launch
                GalvedexRewardManager.openRewardPage(
                    activity,
                    resultLauncher,
                    TrackSpec().apply {
                        putExtra("page_name", DiyTrackHelper.pageName)
                        putExtra("enter_type", "reward_video_timeout")
                        putExtra("oid", DiyUnlockRwEvent.EVENT.oid)
                    },
                )
                getUnlockViewModel().startAiRequest(true)
            }
        }
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView runs, matching the add in onPrepareView.
        DiyUnlockRwEvent.EVENT.removeListener(unlockListener)
        super.onDestroyView()
    }

    fun getUnlockViewModel() = viewModel

    fun hideStatusCard() {
        // Needs a live binding; binding!! throws once the view is gone.
        ViewVisibilityUtils.gone(binding!!.layoutStatus.root)
    }

    /**
     * Hides every card and button first, then shows only the set for the item's status, so a
     * switch never leaves a previous state's views visible; any other status leaves them all
     * hidden.
     */
    private fun bindItemState(item: DiyBgAiItem) {
        ViewVisibilityUtils.gone(binding!!.llUnlockContent)
        ViewVisibilityUtils.gone(binding!!.btnNext)
        ViewVisibilityUtils.gone(binding!!.btnApply)
        ViewVisibilityUtils.gone(binding!!.btnRetry)
        ViewVisibilityUtils.gone(binding!!.cardStart)
        ViewVisibilityUtils.gone(binding!!.cardCenter)
        ViewVisibilityUtils.gone(binding!!.cardFail)
        ViewVisibilityUtils.gone(binding!!.cardSuccess)
        // Status: 0 locked, 1 unlocked, 2 generated, 3 failed
        when (item.status) {
            // Locked: shows the unlock content with the original photo and the feature sample and
            // no steps selected.
            0 -> {
                binding!!.tvTitle.text = getString(R.string.diy_ai_unlock_title)
                ViewVisibilityUtils.visible(binding!!.llUnlockContent)
                ViewVisibilityUtils.visible(binding!!.cardStart)
                binding!!.tvFeatureDesc.text = item.item.featureDesc

                // The original photo skips both memory and disk cache, so a changed file at the
                // same URL is loaded again; ivCenterOriginal and the local result image do the
                // same.
                Glide.with(binding!!.ivStartOriginal)
                    .load(item.originalUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding!!.ivStartOriginal)
                Glide.with(binding!!.ivFeature)
                    .load(item.item.featureImage)
                    .placeholder(R.color.diy_ai_holder_color)
                    .into(binding!!.ivFeature)
                // Progress goes 8, 54, 100 across statuses 0, 1 and 2; status 3 stays at 54 with
                // only the unlocked step selected.
                binding!!.progressBar.progress = 8
                binding!!.stepUnlocked.isSelected = false
                binding!!.stepGenerated.isSelected = false
            }
            1 -> {
                binding!!.tvTitle.text = getString(R.string.diy_ai_unlock_title)
                ViewVisibilityUtils.visible(binding!!.cardCenter)
                ViewVisibilityUtils.visible(binding!!.btnNext)
                Glide.with(binding!!.ivCenterOriginal)
                    .load(item.originalUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding!!.ivCenterOriginal)
                binding!!.progressBar.progress = 54
                binding!!.stepUnlocked.isSelected = true
                binding!!.stepGenerated.isSelected = false
            }
            2 -> {
                binding!!.tvTitle.text = getString(R.string.diy_ai_unlock_success_title)
                ViewVisibilityUtils.visible(binding!!.cardSuccess)
                ViewVisibilityUtils.visible(binding!!.btnApply)
                // A local target URI is used first; when it converts to an empty string the online
                // URL is loaded, and a null one is loaded as an empty string.
                if (UriHelper.uriToString(item.targetUri).isNotEmpty()) {
                    Glide.with(binding!!.ivResult)
                        .load(item.targetUri)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding!!.ivResult)
                } else {
                    Glide.with(binding!!.ivResult)
                        .load(item.targetOnlineUrl.orEmpty())
                        .placeholder(R.color.diy_ai_holder_color)
                        .into(binding!!.ivResult)
                }
                binding!!.progressBar.progress = 100
                binding!!.stepUnlocked.isSelected = true
                binding!!.stepGenerated.isSelected = true
            }
            3 -> {
                binding!!.tvTitle.text = getString(R.string.diy_ai_unlock_failed_title)
                ViewVisibilityUtils.visible(binding!!.cardFail)
                ViewVisibilityUtils.visible(binding!!.btnRetry)
                // Re-enables retry, which its click handler disabled, each time the failed state
                // is bound.
                binding!!.btnRetry.isEnabled = true
                Glide.with(binding!!.ivCenterOriginal)
                    .load(item.originalUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding!!.ivFailOriginal)
                binding!!.progressBar.progress = 54
                binding!!.stepUnlocked.isSelected = true
                binding!!.stepGenerated.isSelected = false
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Read after super.onDismiss; the status at this moment picks the outcome.
        val item = getUnlockViewModel().selectedItem.value
        if (trackOnDismiss) {
            DiyTrackHelper.trackAiExitClick(item)
        }
        // With status 0 or no item the activity stays open; 1, 2 and 3 each finish it. Example:
        // after a reward sets status 1, tapping btnNext finishes the activity, while a failure (3)
        // first sets MibeTroHelper.currentItem to status 4.
        when (item?.status) {
            1 -> {
                activity?.finish()
            }
            2 -> {
                activity?.finish()
                // loadingState is set to true only for a generated result, after finish is
                // requested.
                MibeTroHelper.loadingState.value = true
            }
            3 -> {
                MibeTroHelper.currentItem.value?.let {
                    it.status = 4
                    MibeTroHelper.currentItem.value = it
                }
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the view has been measured; the window takes the view's width and wraps its
        // height.
        view.post {
            dialog?.window?.setLayout(view.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The sheet opens whole, so the result picture below its buttons shows.
        view.post(PeekHeightRunnable(this, view))
    }
}
