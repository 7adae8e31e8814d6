/*
 * Shows a full-screen dialog that previews one resource pack, picked by the key and type in its
 * arguments, with the pack's items in a list and an ad container under a cover observer.
 * prepareView reads the arguments, builds the list and sizes the ad container, and initData then
 * binds the view model's LiveData to the page and starts the fetch. The unlock flow follows the
 * UnlockHost calls in order: showUnlockSheet opens the sheet, attach stores it weakly,
 * onUnlockComplete starts the download, and detach launches the try-out screen and closes this
 * dialog.
 */
package com.bralerix.ui.britenix.preview

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ad.control.AdDistanceLoader
import ad.control.BaseNativeAdStrategy
import ad.control.OidAd
import raltetor.AdCoverManager
import valtara.unit.BaseAdUnit
import ui.util.ViewSizeUtils
import ads.AdLoaderConfigs
import ads.AdLoaderFormats
import adunits.HitResult
import ads.InterstitialAdFactory
import ads.RewardAdFactory
import ads.SplashAdTracker
import app.ui.base.FullscreenDialogFragment
import app.ui.callbacks2.LazyValueSupplier
import app.callbacks.ActionCallback
import app.compat3.BundleUtils
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.bralerix.utils.app.DimenUtils
import com.bralerix.widget.ViewVisibilityUtils
import app.callbacks.ResultUiCallback
import app.ui.binding.StatusListPageBinding
import app.decoration.SpacingItemDecoration
import britenix.detail.BritenixDetailViewModel
import navigation.IntentExtras
import ui.britenix.BritenixAdapter
import ui.britenix.PreviewCallback
import app.common.resource.ScreenMetrics
import unlock.UnlockBottomSheetFragment
import unlock.UnlockBottomSheetFragment.Companion.showSheet
import unlock.UnlockHost
import java.lang.ref.WeakReference

class BritenixPreviewFragment : FullscreenDialogFragment<StatusListPageBinding>(), UnlockHost {



    /**
     * Scoped to this fragment, so its state lasts only as long as the dialog does.
     */
    val viewModel: BritenixDetailViewModel by viewModels()

    internal var adapter: BritenixAdapter? = null
    /**
     * Read from arguments in prepareView. It picks the list layout through the adapter, the fetch,
     * the ad tracker, and the try-out type id in detach.
     */
    var resType = 1
    private var resKey: String? = null

    /**
     * Only show sets this, and onDismiss notifies it after the base dismiss has run.
     */
    private var listener: PreviewCallback? = null

    /**
     * Held weakly so this fragment does not keep a dismissed sheet in memory; attach replaces it
     * each time.
     */
    internal var ownerRef: WeakReference<UnlockBottomSheetFragment>? = null


    /**
     * Returns null when no binding exists, such as before the view is created.
     */
    override fun getAdContainer(): AdContainerView? {
        val binding = binding as StatusListPageBinding?
        return binding?.adContainer
    }

    override fun isAdEnabled(): Boolean = false

    override fun getAdProvider() = HitResult.BritenixPreview.strategy



    /**
     * The fetch uses resType and resKey, so it relies on prepareView having already read them from
     * the arguments.
     */
    override fun initData() {
        // Comparing with true treats a null LiveData value as false.
        viewModel.loading.observe(this) { loading ->
            binding?.statusPage?.setLoadingVisible(loading == true)
        }
        viewModel.notFound.observe(this) { notFound ->
            binding?.statusPage?.setErrorVisible(notFound == true)
        }
        // The card shows the pack's title and faces once it has loaded (ResultUiCallback 4).
        viewModel.item.observe(this) { ResultUiCallback(this, 4).invoke(it) }
        // The download's progress reaches the sheet only while it is attached and still
        // referenced; at 100 the sheet offers Apply (ActionCallback 4).
        viewModel.costCount.observe(this) { count ->
            ActionCallback(this, 4).invoke(count)
        }
        // A loaded pack, locked (1) or free (4), gets the sheet its status asks for (LazyValueSupplier
        // kind 3); 0 (loading), 2 (downloading) and 3 (added) open none.
        viewModel.unlockStatus.observe(this) { unlockMode ->
            if (unlockMode == 1 || unlockMode == 4) LazyValueSupplier(this, 3).invoke()
        }
        viewModel.fetchDetail(resType, resKey)

        // The tracker is created per resource type, so each type registers its own ad request.
        SplashAdTracker.create(resType).registerAdRequest()
    }

    override fun prepareView() {
        val source = arguments?.getString(IntentExtras.KEY_SOURCE)
        viewModel.setPageInfo("popup", source)

        val binding = binding as StatusListPageBinding
        with(binding.cardView) {
            val params = layoutParams
            // For example, a 2400 px screen gives a card height of 1600 px.
            params.height = ScreenMetrics.getScreenHeight(requireContext()) * 2 / 3
            layoutParams = params
        }
        resKey = arguments?.getString("res_key")
        // Falls back to 1 when the key is missing or there are no arguments.
        resType = arguments?.getInt("res_type", 1) ?: 1
        // A row click opens setup, unlocks or applies (LazyValueSupplier kind 3).
        adapter = BritenixAdapter(resType, LazyValueSupplier(this, 3))
        // The adapter was just assigned, so this branch always runs: a three-column grid when
        // viewType is 1, otherwise a vertical list.
        binding.recyclerView.layoutManager = adapter?.let {
            val context = requireContext()
            if (it.viewType == 1) GridLayoutManager(context, 3) else LinearLayoutManager(context)
        }
        binding.recyclerView.adapter = adapter
        // 4 dp converted to pixels, used for every gap below.
        val itemSpace = DimenUtils.dpToPx(requireContext(), 4f)

        val padding = Rect(0, itemSpace, 0, 0)
        // Grid rows also get the gap below them, while the other two cases get space only on top.
        val gridPadding = Rect(0, itemSpace, 0, itemSpace)
        val linearPadding = Rect(0, itemSpace, 0, 0)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(padding, gridPadding, linearPadding))
        binding.imageView.setOnClickListener { dismiss() }
        // A retry fetches again with the same type and key.
        binding.statusPage.setRetryListener {
            viewModel.fetchDetail(resType, resKey)
        }

        // Hide the ad container while an ad cover is shown
        AdCoverManager.showAdCovered()
        // Captured once after showAdCovered; the observer reports this same value as its cover
        // index for its whole life.
        val coverCallSize = AdCoverManager.coverCallSize
        // Bound to the view lifecycle, so the callbacks stop when the view is destroyed, and the
        // binding is null-checked in case it is already gone.
        AdCoverManager.addObserver(viewLifecycleOwner, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                this@BritenixPreviewFragment.binding?.adContainer?.let {
                    ViewVisibilityUtils.hide(it)
                }
            }

            override fun onCoverHidden() {
                this@BritenixPreviewFragment.binding?.adContainer?.let {
                    ViewVisibilityUtils.show(it)
                }
            }

            override fun getCoverIndex(): Int = coverCallSize

        })
        // 查找对应广告位配置Data
        val oid = HitResult.BritenixPreview.strategy.oid
        val cached = AdDistanceLoader.cachedDistance
        // A config entry counts only if the cached config and the entry are both enabled and the
        // entry's oid matches this page's strategy. Otherwise adItem is null.
        val adItem = if (cached != null && cached.enable) {
            cached.list?.firstOrNull { it.enable && oid == it.oid }
        } else {
            null
        }
        // Size the ad container from the matched distance config
        adItem?.let {
            // With no matching entry the container keeps its size from the layout.
            ViewSizeUtils.setSize(adItem.hPx, adItem.hPx, adItem.bPx, binding.adContainer)
        }

        attachAd()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StatusListPageBinding {
        return StatusListPageBinding.inflate(inflater, container, false)
    }

    /**
     * The mode is set on the companion before the sheet is created, so this order must stay.
     * Without an activity, nothing is shown.
     */
    fun showUnlockSheet(unlockMode: Int) {
        activity?.let {
            UnlockBottomSheetFragment.setMode(unlockMode)
            val unlockSheet = UnlockBottomSheetFragment.newInstance(this)
            unlockSheet.showSheet(it.supportFragmentManager)
        }
    }

    override fun attach(owner: UnlockBottomSheetFragment?) {
        ownerRef = WeakReference(owner)
    }

    /**
     * 0 when the item has not loaded or carries no lock.
     */
    override fun getRequiredCount(): Int {
        return viewModel.item.value?.lock?.rewardCount ?: 0
    }

    /**
     * Runs only while attached to an activity; otherwise it neither tracks, navigates nor
     * dismisses.
     */
    override fun detach() {
        activity?.let {
            viewModel.trackEvent("apply")
            // Maps the resource type to a try-out type id, so resType 2 gives 17 and any value
            // outside 1 to 3 gives 15.
            val typeId = when (resType) {
                1 -> 16
                2 -> 17
                3 -> 18
                else -> 15
            }
            val trackSpec = viewModel.buildTrackSpec()
            val intent = TryoutKeyboardActivity.createIntent(it, typeId, "", trackSpec)
            intent.putExtra(
                "extra_britenix_group_key", viewModel.item.value?.kbGroupKey
            )
            it.startActivity(intent)
            val applicationContext = it.applicationContext
            // A local broadcast only reaches receivers in this app that are registered for this
            // action.
            val closeBroadcast = Intent("action_close_download_activity")
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(closeBroadcast)
            // Allows state loss because the dialog is dismissed right after starting an activity,
            // possibly after state was saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Only forwards the action to the view model's unlock-popup tracking.
     */
    override fun setOid(action: String) {
        viewModel.trackUnlockPopup(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading the reward and other ads when the dialog is created, so they may be ready
        // before the unlock sheet needs them.
        activity?.let {
            RewardAdFactory.Default.factory.load(it)
            AdLoaderConfigs.Default.configs.loadAd(it)
            AdLoaderFormats.Default.formats.loadAd(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        activity?.let {
            // The interstitial is requested before the base dismiss runs.
            InterstitialAdFactory.Default.factory.showAd(it)
        }
        super.onDismiss(dialog)
        listener?.onDismiss(dialog)
        // Pairs with showAdCovered in prepareView.
        AdCoverManager.hideAdCovered()
    }

    /**
     * Always type 2, whatever resType is.
     */
    override fun getUnlockConfig(): BaseNativeAdStrategy {
        return AdLoaderConfigs.forType(2)
    }

    override fun getDownloadTask(): OidAd {
        return AdLoaderFormats.forType(2)
    }

    override fun onUnlockComplete() {
        viewModel.trackEvent("unlock")
        // Gets the pack: progress to 100, then it is saved and Apply is offered.
        viewModel.download()
    }

    companion object {

        /**
         * Builds a new dialog with its arguments and listener, then shows it under a fixed tag.
         */
        fun show(manager: FragmentManager, resKey: String, resType: Int, source: String, listener: PreviewCallback?) {
            BritenixPreviewFragment().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putString("res_key", resKey)
                    putInt("res_type", resType)
                    putString("key_source", source)
                }
            }.showSafely(manager, "BritenixPreviewFragment")
        }

    }

}
