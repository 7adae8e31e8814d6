/*
 * Shows AI art results: a horizontal strip of styles and a banner pager of generated images, both
 * filled from AlleDorResultViewModel LiveData. Setup needs both the "list" argument and
 * AlleDorHelper's cached generated items; if either is empty, the exit ad is shown and the
 * activity finishes. Unlocking a style runs through adObserver on the UNLOCK event: an impression
 * while awaitingRetry is set shows the reward ad and sets isWaiting. When that ad is dismissed
 * with isWaiting still set, applySelectionAndReturn marks the chosen style and opens
 * AlleDorGenerateActivity. initViews also shrinks bottom margins and the banner on short screens.
 */
package com.bralerix.ai.art.activity

import alledor.adapter.AlleDorResultAdapter
import alledor.adapter.StyleAdapter
import raltetor.AdCoverManager
import ai.events.AiFinishNabEvent
import ai.events.AiStyleApplyEnterEvent
import ai.events.AiStyleExitEvent
import ai.events.AiUnlockRwEvent
import ai.events.AiWatermarkRwEvent
import ai.events.AiWatermarkUnlockEvent
import ad.control.ObservedAd
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.view.ViewGroup.MarginLayoutParams
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bootstrap.AppContextHolder
import ai.art.AlleDorHelper
import ai.art.AlleDorPermissionHelper
import base.compat.BaseCompatActivity
import app.callbacks.ActionDispatcher1
import app.callbacks.DataEventCallback
import androidx.lifecycle.Observer
import app.callbacks.ActionCallback
import app.callbacks.ResultUiCallback
import app.callbacks.SwitchFunction0
import app.callbacks.UiResultCallback
import com.bralerix.ai.art.data.AlleDorGenerateItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.ui.banner.BannerView
import com.bralerix.utils.app.ScreenUtils
import databinding.ActivityAiArtResultBinding
import app.decoration.SpacingItemDecoration
import util.DensityUtils
import kotlinx.coroutines.Job
import app.ui.callbacks2.AlleDorClickListener
import app.ui.callbacks2.AlleDorPageBridge
import app.ui.callbacks2.AlleDorResultAdListener
import app.ui.callbacks2.AlleDorResultCallback
import app.ui.callbacks2.ClickDispatcher
import app.ui.callbacks2.LazyValueSupplier
import app.ui.callbacks2.MixedClickListener
import app.ui.callbacks2.MultiTypeClickListener
import app.ui.callbacks2.RefreshMessageSupplier
import listeners.ResultLauncherCallback
import app.ui.callbacks2.ResultPopupClickListener
import app.ui.callbacks2.ResultActionFunction
import navigation.ActivityLauncher
import navigation.IntentExtras
import app.ui.report.ReportDialogFragment
import argument.ArgumentReader
import track.logEvent
import e90.ActivityHelper
import app.common.resource.ObserverWrapper
import ai.art.viewmodel.AlleDorResultViewModel

/**
 * Also receives report choices from ReportDialogFragment and logs them in onReportSelected.
 */
class AlleDorResultActivity : BaseCompatActivity<ViewBinding>(), ReportDialogFragment.OnReportSelectedListener {

    /**
     * Set only when UNLOCK.showAd returns non-null after an impression. It is read on dismissal to
     * choose the reward path and is cleared on load failure and after every dismissal.
     */
    @JvmField
    var isWaiting: Boolean = false

    val viewModel: AlleDorResultViewModel by viewModels()

    val styleAdapter = StyleAdapter()
    val imageAdapter = AlleDorResultAdapter()
    /**
     * Cancelled on the first impression seen while awaitingRetry is set.
     */
    var pendingJob: Job? = null
    var permissionHelper: AlleDorPermissionHelper? = null
    /**
     * Dismissed and dropped in onDestroy.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Acts as a one-shot guard: the first impression or show failure resets it, so later ad
     * callbacks skip their retry branches.
     */
    @JvmField
    var awaitingRetry: Boolean = false

    /**
     * Registered on AiUnlockRwEvent.UNLOCK in initViews and removed in onDestroy.
     */
    val adObserver: ObservedAd = object : ObservedAd() {

        override fun onAdImpression(oid: String) {
            if (awaitingRetry) {
                awaitingRetry = false
                pendingJob?.cancel()
                // A null result means no reward ad was shown, so isWaiting stays false and the
                // request is not marked active.
                if (AiUnlockRwEvent.UNLOCK.showAd(this@AlleDorResultActivity) != null) {
                    isWaiting = true
                    viewModel.setRequestActive(true)
                }
            }
        }

        // A failed show leaves no ad to wait for, so every style spinner is cleared through
        // clearLoadingStates.
        override fun onAdShowFailed(oid: String, errorMsg: String) {
            if (awaitingRetry) {
                awaitingRetry = false
                clearLoadingStates()
            }
        }

        override fun onAdLoadFailed(oid: String, errorMsg: String) {
            super.onAdLoadFailed(oid, errorMsg)
            // Clearing the flag here means a later dismissal calls setRequestActive(false) and
            // skips applySelectionAndReturn.
            isWaiting = false
        }

        override fun onAdDismissed(oid: String) {
            super.onAdDismissed(oid)
            // The flag is captured before the reset at the end, so setRequestActive and
            // toggleQuery see the same value. On reward, applySelectionAndReturn finishes this
            // activity.
            val rewarded = isWaiting
            viewModel.setRequestActive(rewarded)
            if (rewarded) {
                applySelectionAndReturn()
            }
            isWaiting = false
            AlleDorHelper.toggleQuery(rewarded)
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    val rewardSource: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultLauncherCallback(this)
    )

    override fun createBinding(): ViewBinding {
        // Every later use of binding casts it to ActivityAiArtResultBinding, so this inflate call
        // fixes its real type.
        return ActivityAiArtResultBinding.inflate(layoutInflater)
    }

    /**
     * Observers are attached before the argument check, so they are already in place when
     * initWithItems pushes data.
     */
    override fun initObservers() {
        viewModel.featuresLive.observe(this, Observer { ResultUiCallback(this, 1).invoke(it) })
        viewModel.itemsLive.observe(this, Observer { ActionCallback(this, 1).invoke(it) })
        viewModel.currentItemLive.observe(this, Observer { ResultActionFunction(this, 0).invoke(it) })
        viewModel.saveResultLive.observe(
            this, ObserverWrapper { ActionDispatcher1(this, 2).invoke(it) }
        )
        viewModel.saveItemResultLive.observe(
            this, ObserverWrapper { AlleDorResultCallback(0).invoke(it) }
        )
        viewModel.watermarkEventLive.observe(
            this, ObserverWrapper { UiResultCallback(this, 1).invoke(it) }
        )
        // Falls back to an empty list when the argument is absent, which leads to the exit branch
        // below.
        val list = ArgumentReader.getList(
            "list",
            emptyList<AiPicToPicFeatureItem>(),
            false
        )
        val generateList = AlleDorHelper.itemListData.value ?: emptyList()
        // Both lists must be non-empty for the view model to pair styles with generated items.
        // Otherwise the exit ad is shown and the activity finishes.
        if (list.isNotEmpty() && generateList.isNotEmpty()) {
            viewModel.initWithItems(list, generateList)
            return
        }
        AiStyleExitEvent.EXIT.showAd(this)
        finish()
    }

    override fun initWindow() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initViews() {
        styleAdapter.clickCallback = DataEventCallback(this, 1)
        val listRv: RecyclerView = (binding!! as ActivityAiArtResultBinding).rvStyle
        listRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        listRv.setHasFixedSize(true)
        // The three Rects are left/top/right/bottom offsets: 16dp start with 5dp end, its mirror,
        // and 5dp on both sides. None of them adds vertical spacing.
        val startOffset: Int = DensityUtils.dp(16)
        val middleOffset: Int = DensityUtils.dp(5)
        val verticalOffset: Int = DensityUtils.dp(0)
        listRv.addItemDecoration(
            SpacingItemDecoration(
                Rect(
                    startOffset,
                    verticalOffset,
                    middleOffset,
                    verticalOffset
                ),
                Rect(middleOffset, verticalOffset, startOffset, verticalOffset),
                Rect(middleOffset, verticalOffset, middleOffset, verticalOffset)
            )
        )
        listRv.adapter = styleAdapter

        val rightMargin: Int = DensityUtils.dp(30)
        // Screen width minus 30dp on each side. This value becomes the banner height and may be
        // cut further below.
        var listWidth = ScreenUtils.screenWidth(AppContextHolder.instance.context) - rightMargin * 2
        val availHeight: Int = ScreenUtils.screenHeight(AppContextHolder.instance.context)
        val minHeight: Int = DensityUtils.dp(800)
        // On short screens the bottom margins shrink first (down to a third); what is still missing comes off the banner
        if (availHeight < minHeight) {
            val layoutBinding = binding!! as ActivityAiArtResultBinding
            // Worked example at density 1: maxAd 30, maxBanner 20, maxAction 50, totalSpace 100,
            // and minDelta = (50-16)+(20-6)+(30-10) = 68. A deficit of 40 gives margins 30-12=18,
            // 20-8=12 and 50-20=30.
            val deltaHeight = (minHeight - availHeight)
            val maxAd = DensityUtils.dp(30)
            val maxBanner: Int = DensityUtils.dp(20)
            val maxAction: Int = DensityUtils.dp(50)
            val totalSpace = (maxAd + maxBanner + maxAction)
            val minDelta = (maxAction - maxAction / 3) + ((maxBanner - maxBanner / 3) + (maxAd - maxAd / 3))
            val lpAd = layoutBinding.adContainer.layoutParams as MarginLayoutParams
            val lpBanner = layoutBinding.flAction.layoutParams as MarginLayoutParams
            val lpAction = layoutBinding.llStyle.layoutParams as MarginLayoutParams
            if (deltaHeight <= minDelta) {
                lpAd.bottomMargin = (maxAd - deltaHeight * maxAd / totalSpace)
                lpBanner.bottomMargin = (maxBanner - deltaHeight * maxBanner / totalSpace)
                lpAction.bottomMargin = (maxAction - deltaHeight * maxAction / totalSpace)
            } else {
                lpAd.bottomMargin = maxAd / 3
                lpBanner.bottomMargin = maxBanner / 3
                lpAction.bottomMargin = maxAction / 3
                listWidth -= (deltaHeight - minDelta)
            }
            layoutBinding.adContainer.layoutParams = lpAd
            layoutBinding.flAction.layoutParams = lpBanner
            layoutBinding.llStyle.layoutParams = lpAction
        }

        val bannerView: BannerView = (binding!! as ActivityAiArtResultBinding).bannerView
        val bannerLp = bannerView.layoutParams as MarginLayoutParams
        // The banner height equals the computed listWidth, so on short screens the banner absorbs
        // whatever the margins could not.
        bannerLp.height = listWidth
        bannerView.layoutParams = bannerLp

        val cached: List<AlleDorGenerateItem>? = AlleDorHelper.itemListData.value
        // The first cached item's sizeItem sets the page ratio. An empty or missing cache is
        // treated as 1.
        val sizeRate: Float = cached?.firstOrNull()?.sizeItem ?: 1f
        if (sizeRate >= 1f) {
            val vSpacing: Int = DensityUtils.dp(30)
            // vPad is 40% of 30dp, for example 36px at density 3, where vSpacing is 90px.
            val vPad: Int = (vSpacing * 0.4).toInt()
            bannerView.setPageMargin(vPad, 1f, vPad, vSpacing - vPad)
        } else {
            // Centres a page of width listWidth*sizeRate. For example, screen 1080, listWidth 900
            // and sizeRate 0.75 give (1080-675)/2 = 202, so the last margin is 202-36-3 = 163 at
            // density 3.
            val hPad: Int = (
                (ScreenUtils.screenWidth(AppContextHolder.instance.context) - listWidth * sizeRate) / 2
            ).toInt()
            val vSpacing: Int = DensityUtils.dp(30)
            val vPad: Int = (vSpacing * 0.4).toInt()
            bannerView.setPageMargin(
                vPad,
                1f,
                vPad,
                hPad - vPad - DensityUtils.dp(1)
            )
        }
        bannerView.setAdapter(imageAdapter)
        bannerView.setPageChangeListener(AlleDorPageBridge(this))
        (binding!! as ActivityAiArtResultBinding).ivBack.setOnClickListener(
            AlleDorClickListener(
                this, 0
            )
        )
        onBackPressedDispatcher.addCallback(this) { SwitchFunction0(this@AlleDorResultActivity, 1).invoke(this) }
        AdCoverManager.addObserver(this, AlleDorResultAdListener(this))
        (binding!! as ActivityAiArtResultBinding).ivDownload.setOnClickListener(
            MixedClickListener(this, 0)
        )
        (binding!! as ActivityAiArtResultBinding).tvDownload.setOnClickListener(
            MultiTypeClickListener(this, 0)
        )
        (binding!! as ActivityAiArtResultBinding).tvRemove.setOnClickListener(
            ClickDispatcher(this, 0)
        )
        (binding!! as ActivityAiArtResultBinding).ivOperate.setOnClickListener(
            ResultPopupClickListener(this, 0)
        )
        // Pairs with removeListener in onDestroy. Until then, UNLOCK callbacks reach adObserver.
        AiUnlockRwEvent.UNLOCK.addListener(adObserver)
        permissionHelper = AlleDorPermissionHelper(this)
        // Both callbacks are set before any request can be made through
        // requestPermissionsIfNeeded.
        permissionHelper!!.onGranted = { LazyValueSupplier(this, 0).invoke() }
        permissionHelper!!.onCancel = { RefreshMessageSupplier(0).invoke() }
        preloadAd(AiStyleApplyEnterEvent.APPLY_ENTER)
        // Both extras default to "" and are passed on to AlleDorGenerateActivity in
        // applySelectionAndReturn.
        viewModel.pageName = IntentExtras.getPageName(intent, "")
        viewModel.source = IntentExtras.getSource(intent, "")
    }

    /**
     * Does nothing when the helper or its permission array is null. With permissions already held,
     * it downloads straight away.
     */
    fun requestPermissionsIfNeeded() {
        val helper = permissionHelper ?: return
        val permissions = helper.permissions ?: return
        if (helper.hasPermissions()) {
            viewModel.download()
        } else {
            val permissionHelper = permissionHelper
            if (permissionHelper != null) {
                // On API 33 and above, onGranted runs without a runtime request. Below that,
                // hasPermissions is checked again before the launcher is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionHelper.onGranted?.invoke()
                } else if (permissionHelper.hasPermissions()) {
                    permissionHelper.onGranted?.invoke()
                } else {
                    DensityUtils.requestPermissions(
                        permissionHelper.permissionLauncher,
                        *permissionHelper.permissions!!
                    )
                }
            }
        }
    }

    override fun onReportSelected(itemText: String) {
        // The track spec from the view model gets the chosen report text as its title before being
        // logged.
        val spec = viewModel.buildTrackSpec(null)
        spec.title = itemText
        logEvent("alledor_success", "report", spec)
    }

    fun clearLoadingStates() {
        // Indices are gathered in a first pass and notified in a second, so only rows whose
        // loading flag actually changed are redrawn. The !! means a null entry in the adapter's
        // items throws.
        val changedIndices: MutableList<Int?> = ArrayList<Int?>()
        val items: MutableList<AiPicToPicFeatureItem> = styleAdapter.items
        items.forEachIndexed { index: Int, item: AiPicToPicFeatureItem? ->
            if (item!!.isLoading) {
                item.isLoading = false
                changedIndices.add(index)
            }
        }
        for (idx in changedIndices) {
            styleAdapter.notifyItemChanged(idx!!)
        }
    }

    /**
     * Marks only the view model's selected feature as selected and not loading. If there is a
     * current item, it rebuilds lastItem when the target differs, reusing the current item's
     * originalUri and size fields, and sets status 1 on it.
     */
    fun applySelectionAndReturn() {
        val target = viewModel.selectedFeature.value
        if (target != null) {
            val features = viewModel.features.value
            if (features != null) {
                features.forEach { f: AiPicToPicFeatureItem ->
                    if (f.isSelect) {
                        f.isSelect = false
                    }
                }
                target.isLoading = false
                target.isSelect = true
                val cur: AlleDorGenerateItem? = viewModel.currentItem.value
                if (cur != null) {
                    // The check keeps an existing lastItem for the same feature instead of
                    // replacing it, so only its status is updated.
                    if (viewModel.lastItem?.item != target) {
                        viewModel.lastItem = AlleDorGenerateItem(
                            target,
                            cur.originalUri,
                            cur.sizeItem,
                            cur.sizeName
                        )
                    }
                    viewModel.lastItem?.let {
                        it.status = 1
                    }
                }
            }
        }
        // Every path finishes the activity after showing the exit ad. A null featuresLive value
        // skips launching AlleDorGenerateActivity.
        val items = viewModel.featuresLive.value
        if (items == null) {
            AiStyleExitEvent.EXIT.showAd(this)
            finish()
            return
        }
        ActivityLauncher.start(
            this,
            AlleDorGenerateActivity.createIntent(
                this,
                items,
                true,
                viewModel.pageName,
                viewModel.source
            )
        )
        AiStyleExitEvent.EXIT.showAd(this)
        finish()
    }

    /**
     * On each resume the native ad is placed in adContainer, and the watermark, watermark-unlock
     * and exit ads are loaded. The exit ad is shown later on the finish paths.
     */
    override fun onResume() {
        super.onResume()
        AiFinishNabEvent.FINISH_NAB.showAdInContainer(
            (binding!! as ActivityAiArtResultBinding).adContainer,
            this,
            null
        )
        AiWatermarkUnlockEvent.WATERMARK_UNLOCK.loadAd(this)
        AiWatermarkRwEvent.WATERMARK.loadAd(this)
        AiStyleExitEvent.EXIT.loadAd(this)
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy, so the UNLOCK event stops calling into
        // this activity's observer.
        AiUnlockRwEvent.UNLOCK.removeListener(adObserver)
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroy()
    }

    companion object
}
