/*
 * Runs a dialog that walks one AI background item through unlock and generation, showing the card
 * that matches the item's numeric status. onPrepareView reads the download Uri and the item from
 * the arguments, dismissing when either is missing. It then hands them to AiChooseStyleViewModel
 * and wires the buttons, while onLoadData draws the selected item. Tapping unlock sets a pending
 * flag and a ten-second timeout; a rewarded-ad impression seen while pending cancels the timeout
 * and starts the AI request, and a successful ad dismissal marks the item unlocked. renderItem
 * maps statuses 0 to 3 onto the views, and onDismiss pushes status 2 or 3 back into MibeTroHelper.
 */
package ai.velvovo

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import ad.control.BaseNativeAdStrategy
import ad.control.ObservedAd
import raltetor.AdCoverManager
import diy.event.DiyUnlockRwEvent
import diy.event.DiyUnlockpopupNabEvent
import app.galvedex.GalvedexRewardManager
import argument.ArgumentReader
import app.ui.base.BaseDialogFragment
import databinding.AiUnlockAgainBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.widget.hide
import com.bralerix.widget.show
import app.mibetro.MibeTroHelper
import valtara.ui.AdViewHelper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.resource.UriHelper
import app.torrazo.DiyTrackHelper
import app.diy.ai.AiChooseStyleViewModel

class AiVelvoVoDialogFragment : BaseDialogFragment<AiUnlockAgainBinding>() {
    val logTag = "AiVelvoVoDialogFragment"
    val viewModel by viewModels<AiChooseStyleViewModel>()
    /**
     * Set true by an unlock tap and cleared by the timeout, an ad impression, an ad show failure
     * or ad dismissal, whichever comes first; onAdImpression depends on it to act only once per
     * tap.
     */
    var isUnlockPending = false

    /**
     * Holds the timeout started in onUnlockClicked, so a new tap or an ad impression can cancel it
     * before it hides the loading view.
     */
    private var job: Deferred<*>? = null
    /**
     * Gates the exit-click tracking in onDismiss.
     */
    private var shouldClearOnDismiss = true
    companion object {
    }



    /**
     * Receives DiyUnlockRwEvent callbacks from onPrepareView until onDestroyView; every callback
     * shown clears isUnlockPending, so later ad events for the same tap are ignored.
     */
    private val unlockListener = object : ObservedAd() {
        override fun onAdDismissed(oid: String) {
            super.onAdDismissed(oid)
            // The outcome is taken from the inherited active flag at the moment of dismissal.
            val success = active
            isUnlockPending = false
            if (success) {
                // The cast lets the changed item be written back; the same object gets status 1
                // and is reassigned so observers of selectedItem are notified.
                val selectedItemData = viewModel.selectedItem as MutableLiveData<DiyBgAiItem>
                val item = selectedItemData.value
                if (item != null) {
                    item.status = 1
                    selectedItemData.value = item
                }
                hideLoading()
                DiyTrackHelper.trackAiUnlock(viewModel.selectedItem.value)
            } else {
                hideLoading()
            }
            // Runs for both outcomes, so MibeTroHelper always receives the final unlock result.
            MibeTroHelper.setActive(success)
        }

        override fun onAdShowFailed(oid: String, errorMsg: String) {
            // Clearing the flag here means an impression that follows a failure will not restart the AI
            // request.
            isUnlockPending = false
        }

        override fun onAdImpression(oid: String) {
            // An impression is acted on only while an unlock is still pending. After the timeout, a
            // failure or an unlock, the flag is already false and the impression is ignored.
            if (isUnlockPending) {
                isUnlockPending = false
                // Cancelling the timeout keeps it from hiding the loading view while the AI
                // request runs.
                job?.cancel()
                // When there is no activity, or AdViewHelper reports it gone, the method stops,
                // but the pending flag stays cleared.
                val act = activity ?: return
                if (AdViewHelper.isActivityGone(act)) {
                    return
                }
                DiyUnlockRwEvent.EVENT.showAd(act)
                viewModel.startAiRequest(false)
            }
        }
    }

    /**
     * The native ad for this popup comes from DiyUnlockpopupNabEvent and is placed in adContainer;
     * getAdContainer returns null whenever the binding is absent.
     */
    override fun getAdProvider(): BaseNativeAdStrategy = DiyUnlockpopupNabEvent.EVENT

    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AiUnlockAgainBinding {
        return AiUnlockAgainBinding.inflate(inflater, container, false)
    }

    override fun createResultLauncher(): ActivityResultLauncher<Intent>? {
        // The Galvedex reward page answers here; CallbackAdapter applies its result to this dialog.
        val handler = CallbackAdapter(this)
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handler.onActivityResult(it)
        }
    }

    override fun onLoadData() {
        MibeTroHelper.currentItemView.observe(viewLifecycleOwner) {

        }
        // With no selected item in the view model, nothing is tracked or rendered here.
        val item = viewModel.selectedItem.value
        if (item != null) {
            DiyTrackHelper.trackAiShow(item)
            renderItem(item)
        }
    }

    override fun onPrepareView() {
        // Without a download Uri the dialog closes at once, and no listener or click handler is
        // set up.
        val url = ArgumentReader.read<Uri>("download_url") ?: run {
            dismissAllowingStateLoss()
            return
        }

        // The "generateItem" argument takes priority. The current item from MibeTroHelper is used
        // only when that argument is absent.
        val item = ArgumentReader.read<DiyBgAiItem>("generateItem") ?: MibeTroHelper.currentItemView.value ?: run {
            dismissAllowingStateLoss()
            return
        }

        viewModel.apply {
            pendingUri = url
            pendingItem = item
            reload()
        }


        // Registered here and removed in onDestroyView, so ad callbacks reach this dialog only
        // while its view exists.
        DiyUnlockRwEvent.EVENT.addListener(unlockListener)

        binding!!.btnClose.setOnClickListener {
            onCloseClicked()
        }
        binding!!.btnUnlock.setOnClickListener {
            onUnlockClicked()
        }
        binding!!.btnNext.setOnClickListener {
            onNextClicked()
        }
        binding!!.btnRetry.setOnClickListener {
            onRetryClicked()
        }
        binding!!.btnApply.setOnClickListener {
            onApplyClicked()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, leaving the look to the
        // KeyboardUnlockDialog style and the layout.
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)

        // The reward config is fetched on the fragment's lifecycleScope, so the fetch is cancelled
        // if the fragment is destroyed first.
        lifecycleScope.launch {
            GalvedexRewardManager.fetchRewardConfig()
        }

        // Paired with hideAdCovered in onDestroyView.
        AdCoverManager.showAdCovered()
    }

    override fun onDestroyView() {
        AdCoverManager.hideAdCovered()
        DiyUnlockRwEvent.EVENT.removeListener(unlockListener)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The item is read after the base dismissal runs; its status decides what MibeTroHelper is
        // told.
        val item = viewModel.selectedItem.value
        if (shouldClearOnDismiss) {
            DiyTrackHelper.trackAiExitClick(item)
        }
        val status = item?.status
        // Status 2 (generated) turns the shared loading state on; status 3 (failed) sets
        // MibeTroHelper's current item to 4 and reassigns it so its observers fire. Any other
        // status changes nothing.
        when (status) {
            2 -> {
                MibeTroHelper.loadingState.value = true
            }
            3 -> {
                val currItem = MibeTroHelper.currentItem
                val item = currItem.value
                if (item != null) {
                    item.status = 4
                    currItem.value = item
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting waits until layout has run, so view.height holds the measured content height.
        view.post {
            val dialog = dialog
            if (dialog != null) {
                val window = dialog.window
                if (window != null) {
                    val layoutParams = window.attributes
                    val screenHeight = resources.displayMetrics.heightPixels
                    // Caps the dialog at 85 percent of the screen: on a 2000 px screen maxHeight
                    // is 1700, so an 1800 px view is clamped to 1700 while a 1200 px view keeps
                    // WRAP_CONTENT.
                    val maxHeight = (screenHeight * 0.85).toInt()
                    if (view.height > maxHeight) {
                        layoutParams.height = maxHeight
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    window.attributes = layoutParams
                    // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
        }
    }

    private fun onCloseClicked() {
        this.dismissAllowingStateLoss()
    }

    private fun onUnlockClicked() {
        binding!!.apply {
            // Without a selected item the tap does nothing; otherwise it turns on the loading
            // state and redraws the item with its current, unchanged status.
            val item = viewModel.selectedItem.value ?: return

            MibeTroHelper.loadingState.value = true
            renderItem(item)

            isUnlockPending = true

            // Stops waiting for the rewarded ad after a timeout.
            job?.cancel()
            job = lifecycleScope.async {
                // 10000 ms is ten seconds; if no impression has arrived by then, the pending flag
                // is cleared so a late impression is ignored.
                delay(10000)

                isUnlockPending = false
                hideLoading()
            }
        }
    }

    private fun onApplyClicked() {
        binding!!.apply {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Retry moves the item back to status 1 before asking for a new AI result, so the redraw shows
     * the center card at progress 54.
     */
    private fun onRetryClicked() {
        binding!!.apply {
            val item = viewModel.selectedItem.value ?: return
            MibeTroHelper.loadingState.value = true
            item.status = 1

            viewModel.startAiRequest(false)
            renderItem(item)
        }
    }

    /**
     * Next starts a new AI request and resets the item to status 0, so the start card and its
     * feature description come back.
     */
    private fun onNextClicked() {
        binding!!.apply {
            val item = viewModel.selectedItem.value ?: return
            viewModel.startAiRequest(false)
            item.status = 0
            renderItem(item)
        }
    }

    /**
     * Every card and action button is hidden first, then only those for the item's status are
     * shown. A status outside 0 to 3 leaves all of them hidden and the title unchanged. Progress
     * reads 8 before unlocking, 54 once unlocked or failed, and 100 when generated.
     */
    fun renderItem(item: DiyBgAiItem) {
        binding!!.apply {
            llUnlockContent.hide()
            btnNext.hide()
            btnApply.hide()
            btnRetry.hide()
            cardStart.hide()
            cardCenter.hide()
            cardFail.hide()
            cardSuccess.hide()
            when (item.status) {
                0 -> {
                    tvTitle.text = getString(R.string.diy_ai_unlock_title)
                    llUnlockContent.show()
                    cardStart.show()

                    tvFeatureDesc.text = item.item.featureDesc
                    // With the memory cache skipped and disk caching off, Glide reads the original
                    // image from its source each time.
                    Glide.with(ivStartOriginal).load(item.originalUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivStartOriginal)
                    Glide.with(ivFeature)
                        .load(item.item.featureImage)
                        .placeholder(R.color.diy_ai_holder_color)
                        .into(ivFeature)

                    progressBar.setProgress(8)
                    stepUnlocked.setSelected(false)
                    stepGenerated.setSelected(false)
                }
                1 -> {
                    tvTitle.text = getString(R.string.diy_ai_unlock_title)
                    cardCenter.show()

                    btnNext.show()
                    Glide.with(ivCenterOriginal)
                        .load(item.originalUrl)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivCenterOriginal)

                    progressBar.setProgress(54)
                    stepUnlocked.setSelected(true)
                    stepGenerated.setSelected(false)
                }
                2 -> {
                    tvTitle.text = getString(R.string.diy_ai_unlock_success_title)
                    cardSuccess.show()

                    btnApply.show()
                    // A local targetUri with a non-empty string form is loaded first; otherwise
                    // the online URL is loaded with the placeholder color.
                    if (UriHelper.uriToString(item.targetUri).isNotEmpty()) {
                        Glide.with(ivResult)
                            .load(item.targetUri)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(ivResult)
                    } else {
                        Glide.with(ivResult)
                            .load(item.targetOnlineUrl ?: "")
                            .placeholder(R.color.diy_ai_holder_color)
                            .into(ivResult)
                    }

                    progressBar.setProgress(100)
                    stepUnlocked.setSelected(true)
                    stepGenerated.setSelected(true)
                }
                3 -> {
                    tvTitle.text = getString(R.string.diy_ai_unlock_failed_title)
                    cardFail.show()

                    btnRetry.show()
                    Glide.with(ivCenterOriginal)
                        .load(item.originalUrl)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivFailOriginal)

                    progressBar.setProgress(54)
                    stepUnlocked.setSelected(true)
                    stepGenerated.setSelected(false)
                }
            }
        }
    }

    /**
     * Hides the loading overlay; called on ad dismissal and when the unlock timeout fires.
     */
    fun hideLoading() {
        binding!!.layoutLoading.root.hide()
    }
}
