/*
 * Shows a full-screen preview of one sticker pack in a paging banner and acts on a stage number
 * held by the view model. show() packs the sticker, element and page name into arguments, and
 * onViewCreated reads them, fills the pager and picks the starting stage. A tap on any page sends
 * that stage through handleAction: stage 2 opens an unlock sheet that calls back through the
 * UnlockHost overrides, stages 1 and 3 start a download, and stage 5 opens the try-out keyboard
 * screen and dismisses. If the input method still needs setup, the tap opens the setup screen
 * first, and onResume retries the same stage on return. Ad loading and the AdCoverManager observer
 * are tied to the dialog's lifecycle callbacks.
 */
package sticker.preview

import ad.control.AdDistanceLoader
import ad.control.BaseNativeAdStrategy
import ad.control.OidAd
import raltetor.AdCoverManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.sticker.detail.ActionClickListener
import app.stat.event.ApplyEnterImpressionEvent
import app.stat.event.DetailEnterImpressionEvent
import app.stat.event.DetailExitImpressionEvent
import app.stat.event.PreviewNabEvent
import app.stat.event.UnlockNaEvent
import app.stat.event.UnlockRwEvent
import app.syneno.buildKeyboardBundle
import app.keyboard.util.InputMethodHelper
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.StickerPreviewBinding
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.data.model.ResStickerElement
import com.bralerix.ui.banner.BannerView
import com.bralerix.ui.list.StickerResViewItem
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.bralerix.utils.app.DimenUtils
import com.bralerix.widget.hide
import com.bralerix.widget.show
import kotlinx.coroutines.launch
import navigation.ActivityLauncher
import app.stat.event.ApplyExitImpressionEvent
import pagechange.PageChangeListener
import track.putTrackSpec
import ui.util.ViewSizeUtils
import unlock.UnlockBottomSheetFragment
import unlock.UnlockHost
import android.viewbinding.base.ViewFinder
import util.DensityUtils

/**
 * Implements UnlockHost. handleAction passes this dialog to UnlockBottomSheetFragment.newInstance,
 * and the overrides below forward to the view model or to applySticker.
 */
class StickerPreviewDialog : FullscreenDialogFragment<StickerPreviewBinding>(), UnlockHost {

    val viewModel: StickerPreviewViewModel by viewModels()
    /**
     * Created once per fragment instance. onViewCreated attaches it to the banner and fills it
     * with the pack's sticker configs, and updatePageCounter reads its itemCount.
     */
    private val adapter = StickerPreviewAdapter()
    /**
     * Set by attach. onUnlockComplete calls startUnlocking on it; a null value skips that call.
     */
    var dialogListener: UnlockBottomSheetFragment? = null
    /**
     * Holds the sheet created for stage 2 and is cleared in onDestroyView.
     */
    var unlockDialog: UnlockBottomSheetFragment? = null

    /**
     * Set to true only when a page tap opens keyboard setup. onResume then re-runs the current
     * stage, and handleAction clears the flag so the retry happens once.
     */
    private var awaitingSetupResult: Boolean = false

    override fun isAdEnabled() = false
    override fun getAdProvider(): BaseNativeAdStrategy = PreviewNabEvent
    /**
     * Returns null once the binding is gone.
     */
    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    /**
     * Inflates the layout and looks up six views in a fixed order. Each null check guards the next
     * lookup, so the binding is built only when all six are found. The root is cast to
     * RelativeLayout, so a layout with any other root type fails with a ClassCastException rather
     * than the message below.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StickerPreviewBinding {
        val view = inflater.inflate(R.layout.dialog_sticker_detail_preview, container, false)
        // id of the first view that could not be found, for the error message
        var missingId = R.id.adContainer
        val adContainer = ViewFinder.findChildViewById(R.id.adContainer, view) as AdContainerView?
        if (adContainer != null) {
            missingId = R.id.cardContent
            val cardView = ViewFinder.findChildViewById(R.id.cardContent, view) as CardView?
            if (cardView != null) {
                missingId = R.id.ivClose
                val imageView = ViewFinder.findChildViewById(R.id.ivClose, view) as AppCompatImageView?
                if (imageView != null) {
                    missingId = R.id.pagerSticker
                    val pagerSticker = ViewFinder.findChildViewById(R.id.pagerSticker, view) as BannerView?
                    if (pagerSticker != null) {
                        missingId = R.id.tvStickerCount
                        val titleText = ViewFinder.findChildViewById(R.id.tvStickerCount, view) as AppCompatTextView?
                        if (titleText != null) {
                            // This id comes from another module's R class, not from this app's R.
                            missingId = com.kk.valtara.tradplus.R.id.tv_title
                            val subtitleText =
                                ViewFinder.findChildViewById(com.kk.valtara.tradplus.R.id.tv_title, view) as AppCompatTextView?
                            if (subtitleText != null) {
                                return StickerPreviewBinding(
                                    root = view as RelativeLayout,
                                    adContainer = adContainer,
                                    cardView = cardView,
                                    imageView = imageView,
                                    pagerSticker = pagerSticker,
                                    titleText = titleText,
                                    subtitleText = subtitleText,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. missingId still holds the id assigned just before
        // the failed lookup, e.g. with pagerSticker absent, the message names pagerSticker and not
        // tvStickerCount.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        // Every value the stage LiveData emits goes straight to handleAction, so writes to
        // mutableStage in this class also trigger the matching action.
        viewModel.stage.observe(this) {
            handleAction(it)
        }
        viewModel.percent.observe(this) {

        }
        AdCoverManager.showAdCovered()
        // Read right after showAdCovered, so this observer is keyed to the cover call this dialog
        // just made. onDismiss pairs it with hideAdCovered.
        val coverIndex = AdCoverManager.coverCallSize
        AdCoverManager.addObserver(viewLifecycleOwner, object : AdCoverManager.CoverObserver {
            override fun getCoverIndex(): Int {
                return coverIndex
            }

            override fun onCoverShown() {
                binding?.adContainer?.show()
            }

            override fun onCoverHidden() {
                binding?.adContainer?.hide()
            }
        })
    }

    override fun attach(receiver: UnlockBottomSheetFragment?) {
        dialogListener = receiver
    }

    /**
     * Ending the unlock sheet's attachment applies the sticker, which launches the try-out screen
     * and dismisses this dialog.
     */
    override fun detach() {
        applySticker()
    }

    private fun applySticker() {
        // Returns silently when the fragment is not attached to an activity, so nothing is tracked
        // or launched.
        val context = activity ?: return
        viewModel.trackDetailPage(viewModel.intent, "apply")
        val intent = TryoutKeyboardActivity.newIntent(context, 11, "", null)
        // The track spec is attached only when the view model's intent is non-null.
        viewModel.intent?.run { intent.putTrackSpec(viewModel.buildTrackSpec(this, false)) }
        ActivityLauncher.start(this, intent)
        val localApplication = context.applicationContext
        // The broadcast is sent through LocalBroadcastManager, so only receivers in this app's
        // process can get it.
        val intent2 = Intent("action_close_download_activity")
        LocalBroadcastManager.getInstance(localApplication).sendBroadcast(intent2)
        // Allowing state loss lets the dismiss commit even after the host has saved its instance
        // state.
        dismissAllowingStateLoss()
    }

    override fun setOid(action: String) {
        viewModel.trackUnlockPopup(viewModel.intent, action)
    }

    override fun onDestroyView() {
        unlockDialog = null
        // Posts an empty result under the key StickerPreview each time the view is destroyed, so a
        // listener on that key learns the preview closed.
        setFragmentResult("StickerPreview", Bundle())
        super.onDestroyView()
    }

    override fun getDownloadTask(): OidAd = UnlockRwEvent

    override fun onDismiss(dialog: DialogInterface) {
        // showAd runs before super.onDismiss, while the activity is still reachable. hideAdCovered
        // runs after it and balances showAdCovered in initData.
        activity?.let {
            DetailExitImpressionEvent.showAd(it)
        }
        super.onDismiss(dialog)

        AdCoverManager.hideAdCovered()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // These five ad loads are repeated on every resume, including the return from keyboard
            // setup.
            UnlockRwEvent.loadAd(it)
            DetailExitImpressionEvent.loadAd(it)
            ApplyEnterImpressionEvent.loadAd(it)
            ApplyExitImpressionEvent.loadAd(it)
            UnlockNaEvent.loadAd(it)
        }
        // If setup is still needed, the flag stays true and the next resume checks again. A
        // missing activity or a null stage also leaves it set.
        if (awaitingSetupResult) {
            val localContext = activity ?: return
            val currentState = viewModel.stage.value ?: return
            if (!InputMethodHelper.needsInputMethodSetup(localContext)) {
                handleAction(currentState)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val banner = binding!!.pagerSticker
        // Any page tap uses the current stage and ignores which page was tapped.
        adapter.setClickListener {
            val localContext = activity ?: return@setClickListener
            val currentState = viewModel.stage.value ?: return@setClickListener
            if (InputMethodHelper.needsInputMethodSetup(localContext)) {
                val bundle = buildKeyboardBundle("sticker", "other")
                startActivity(SetupKeyboardActivity.newIntent(localContext, bundle))
                awaitingSetupResult = true
            } else {
                handleAction(currentState)
            }
        }
        banner.adapter = adapter
        banner.viewPager.offscreenPageLimit = 3
        val resources = binding!!.root.context
        // Both values are converted to pixels for the current density, e.g. 15dp becomes 30px at
        // 2x density.
        val space = DimenUtils.dpToPx(resources, 15f)
        val itemSize = DimenUtils.dpToPx(resources, 65f)
        banner.setPageMargin(itemSize, 0.7f, itemSize, space)
        banner.setPageChangeListener(object : PageChangeListener {
            override fun onPageSelected(position: Int) {
                updatePageCounter(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(progress: Float) {
            }
        })
        val extras = arguments
        val stickerItem = extras?.getParcelable<StickerResViewItem>("extra_sticker_res")
        // With no sticker argument, the pager stays empty and no starting stage is chosen below.
        if (stickerItem != null) {
            // Falls back to customize_page_Sticker when no page name was passed.
            val pageName = extras.getString("page_name") ?: "customize_page_Sticker"
            viewModel.stickerView = stickerItem
            val intent = viewModel.intent.apply {
                putExtra("page_name", pageName)
            }
            viewModel.trackDetailPage(intent, "show")
            stickerItem.res?.title?.let {
                binding!!.subtitleText.text = it
            }
            stickerItem.res?.stickerContent?.stickerConfigs?.let {
                adapter.setItems(it)
            }
            val elementItem = arguments?.getParcelable<ResStickerElement>("extra_sticker_element")
            if (elementItem != null) {
                // indexOfFirst gives -1 when no config url matches. The elvis 0 applies only when
                // the configs list itself is null.
                val elementIndex = stickerItem.res?.stickerContent?.stickerConfigs
                    ?.indexOfFirst { it.url == elementItem.url } ?: 0
                // Runs 100 ms later on titleText's handler. binding is read again inside, so the
                // scroll is skipped if the view was destroyed in the meantime.
                val scrollTask = Runnable {
                    binding?.pagerSticker?.viewPager?.setCurrentItem(elementIndex, false)
                }
                binding!!.titleText.postDelayed(scrollTask, 100)
            }
        }
        binding!!.imageView.let { closeButton ->
            closeButton.setOnClickListener(
                ActionClickListener(
                    this,
                    1
                )
            )
        }
        // Copies the resource into mutableSticker, which getRequiredCount reads through
        // viewModel.sticker.
        viewModel.stickerView?.let { stickerView ->
            stickerView.res?.let {
                viewModel.mutableSticker.value = it
            }
        }
        val mutableStage = viewModel.mutableStage
        val stickerView = viewModel.stickerView
        // Picks the starting stage: 5 when the pack is already added, 2 when lock.type is 1, and 1
        // for any other lock type. A null res or lock leaves the stage unchanged.
        if (stickerView?.isAdded == true) {
            mutableStage.value = 5
        } else {
            stickerView?.res?.lock?.let { lock ->
                mutableStage.value = if (lock.type == 1) 2 else 1
            }
        }
        DetailEnterImpressionEvent.registerAdRequest()

        val oid = getAdProvider().oid
        // Takes a size entry only when the cached config is enabled, and then only the first entry
        // that is enabled and carries this provider's oid.
        val adDistanceItem = AdDistanceLoader.cachedDistance?.let { config ->
            if (config.enable) {
                return@let config.list?.find { it.enable && oid == it.oid }
            } else {
                null
            }
        }

        if (adDistanceItem != null) {
            val aHeightPx = adDistanceItem.hPx
            val bHeightPx = adDistanceItem.bPx
            binding!!.adContainer.let {
                ViewSizeUtils.setSize(aHeightPx, aHeightPx, bHeightPx, it)
            }

            binding!!.cardView.let {
                // The card grows by the b height, e.g. 300dp at 2x density is 600px, and with bPx
                // of 120 the card becomes 720px tall.
                val height = DensityUtils.dpToPxInt(300) + bHeightPx
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = height
            }
        }
        attachAd()
    }

    override fun onUnlockComplete() {
        // Skips everything while the activity is missing or finishing, so neither the stage nor
        // the download changes.
        val localContext = activity ?: return
        if (localContext.isFinishing) return
        dialogListener?.startUnlocking()
        // Moves the stage to 3 and starts the pack download.
        viewModel.mutableStage.value = 3
        viewModel.stickerView?.res?.let {
            viewModel.downloadSticker(it)
        }
    }

    override fun getRequiredCount(): Int {
        // Returns 0 while the sticker or its lock is not yet loaded.
        return viewModel.sticker.value?.lock?.rewardCount ?: 0
    }

    override fun getUnlockConfig(): BaseNativeAdStrategy {
        return UnlockNaEvent
    }

    private fun handleAction(state: Int) {
        // Cleared first, so any path into handleAction ends the wait for the setup result.
        awaitingSetupResult = false
        // Stages other than 1, 2, 3 and 5 do nothing here, e.g. a stage of 4 only clears the flag.
        when (state) {
            2 -> {
                // Set before the instance is created, so the new sheet opens in mode 0.
                UnlockBottomSheetFragment.setMode(0)
                unlockDialog = UnlockBottomSheetFragment.newInstance(this)
                unlockDialog?.showSafely(childFragmentManager, "UnlockDialog")
                viewModel.trackDetailPage(viewModel.intent, "unlock_click")
                viewModel.trackUnlockPopup(viewModel.intent, "show")
            }

            1, 3 -> {
                viewModel.stickerView?.res?.let {
                    viewModel.downloadSticker(it)
                }
            }

            5 -> {
                viewModel.trackDetailPage(viewModel.intent, "apply_click")
                applySticker()
            }
        }
    }

    private fun updatePageCounter(index: Int) {
        // The counter is 1-based, e.g. position 0 of 12 items shows "1/12".
        binding!!.titleText.text = "${index + 1}/${adapter.itemCount}"
    }

    companion object {

        fun show(
            parent: Fragment,
            stickerViewItem: StickerResViewItem,
            stickerElement: ResStickerElement,
            pageName: String
        ) {
            val arguments = Bundle()
            arguments.putParcelable("extra_sticker_res", stickerViewItem)
            arguments.putParcelable("extra_sticker_element", stickerElement)
            arguments.putString("page_name", pageName)
            // The sticker, element and page name travel as arguments, so onViewCreated can read
            // them back after the fragment is recreated.
            val dialog = StickerPreviewDialog().apply { this.arguments = arguments }
            // Shown in the parent's child fragment manager under the tag StickerPreview, the same
            // string onDestroyView uses as its result key.
            dialog.showSafely(parent.childFragmentManager, "StickerPreview")
        }
    }
}
