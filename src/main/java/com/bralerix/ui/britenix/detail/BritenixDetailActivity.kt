/*
 * Shows the detail page of one resource pack, chosen by the "res_key" and "res_type" intent
 * extras, and lets the user unlock, download, share or apply it. initViews reads the extras and
 * builds the list and its buttons. initObservers ties the view model's LiveData to those views,
 * starts the fetch and registers the ad cover observer. The activity serves as the UnlockHost for
 * the unlock bottom sheet, supplying the ad strategies and the reward count. onNewIntent reruns
 * initViews before initObservers, so resType, resKey and the adapter are set before the fetch.
 */
package com.bralerix.ui.britenix.detail

import ad.control.AdDistanceLoader
import ad.control.BaseNativeAdStrategy
import ad.control.OidAd
import raltetor.AdCoverManager
import app.valtara.ValtaRaSdk
import ads.AdLoaderConfigs
import ads.AdLoaderFormats
import ads.BannerAdFactory
import ads.InterstitialAdFactory
import ads.RewardAdFactory
import ads.SplashAdTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.compat.BaseCompatActivity
import app.compat3.BundleUtils
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import com.bralerix.utils.app.DimenUtils
import com.bralerix.utils.app.PrefUtils
import com.bralerix.widget.ViewVisibilityUtils
import app.ui.binding.AdStatusListBinding
import app.decoration.SpacingItemDecoration
import navigation.IntentExtras
import java.util.Calendar
import britenix.detail.BritenixAdapter
import britenix.detail.BritenixDetailViewModel
import app.keyboard.util.InputMethodHelper
import app.syneno.buildKeyboardBundle
import app.common.resource.setThrottledClickListener
import track.putTrackSpec
import unlock.UnlockBottomSheetFragment
import unlock.UnlockBottomSheetFragment.Companion.showSheet
import unlock.UnlockHost
import e90.ActivityHelper
import ui.util.ViewSizeUtils

class BritenixDetailActivity : BaseCompatActivity<AdStatusListBinding>(), UnlockHost {

    companion object {
        /**
         * Extra under which detach passes the pack's kbGroupKey to the tryout activity.
         */
        private const val EXTRA_BRITENIX_GROUP_KEY = "extra_britenix_group_key"
    }

    val viewModel: BritenixDetailViewModel by viewModels()

    internal var adapter: BritenixAdapter? = null
    private var resKey: String? = null
    /**
     * Read from "res_type" in initViews and defaulting to 1, it picks the ad pref key, ad loaders,
     * type name and request code.
     */
    internal var resType: Int = 1
    internal var unlockSheet: UnlockBottomSheetFragment? = null
    /**
     * initObservers runs again on each new intent, and this flag keeps the cover observer from
     * being added more than once.
     */
    private var coverObserverAdded = false

    override fun attach(sheet: UnlockBottomSheetFragment?) {
        unlockSheet = sheet
    }

    override fun getAdProvider(): BaseNativeAdStrategy = BannerAdFactory.Holder.instance
    override fun isFullScreen() = false

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun createBinding(): AdStatusListBinding {
        return AdStatusListBinding.bind(
            layoutInflater.inflate(R.layout.activity_britenix_detail, null, false)
        )
    }

    override fun initObservers() {
        // Observers are removed first because onNewIntent calls initObservers again, and a second
        // registration would make each callback fire twice.
        viewModel.loading.removeObservers(this)
        viewModel.notFound.removeObservers(this)
        viewModel.item.removeObservers(this)
        viewModel.type.removeObservers(this)
        viewModel.unlockStatus.removeObservers(this)
        viewModel.costCount.removeObservers(this)
        viewModel.unlocked.removeObservers(this)
        viewModel.loading.observe(this) { loading ->
            binding?.viewDetailStatus?.isVisible = loading == true
        }
        viewModel.notFound.observe(this) { notFound ->
            if (notFound == true) finish()
        }
        viewModel.item.observe(this) { item ->
            binding?.flContentLayout?.isVisible = item != null
            // The pack's faces fill the list, as in the preview (BritenixPreviewFragment).
            item?.let { adapter?.submitList(it.items) }
        }
        viewModel.type.observe(this) { adapter?.notifyDataSetChanged() }
        // Only the value 3 hides the unlock button; any other value, null included, shows it.
        viewModel.unlockStatus.observe(this) { unlocked ->
            binding?.btnUnlock?.isVisible = unlocked != 3
        }
        viewModel.costCount.observe(this) { count ->
            binding?.btnUnlock?.text = count?.toString()
        }
        // An added pack offers Apply in place of Download.
        viewModel.unlocked.observe(this) { unlocked ->
            binding?.btnApply?.isVisible = unlocked == true
            binding?.btnDownload?.isVisible = unlocked != true
        }

        // Uses the resType and resKey that initViews has just read from the intent.
        viewModel.fetchDetail(resType, resKey)

        val resType = this.resType
        val key = when (resType) {
            1 -> "ad_key_britenix"
            2 -> "ad_key_text_art"
            3 -> "ad_key_quote"
            else -> ""
        }

        // The pref holds the day of year that was recorded once this type's ad was cached.
        val lastRecordedDay = PrefUtils.getInt(key, -1)
        // DAY_OF_YEAR ignores the year, so the pref's default of -1 never matches and a first
        // visit counts as a new day; a stored 45 with today 45 gives false.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val isNewDay = lastRecordedDay != today

        // The day is stored only when the splash ad is cached, so visits stay "new day" until a
        // cache exists.
        if (isNewDay) {
            val splash = SplashAdTracker.forType(resType)
            if (ValtaRaSdk.hasCache(splash.oid)) {
                PrefUtils.putInt(key, today)
            }
        }
        // Published after fetchDetail has been started, for the view model to act on.
        viewModel.newDay.value = isNewDay

        // While an ad cover is shown, the banner container is hidden, and it is shown again when
        // the cover goes away.
        if (!coverObserverAdded) AdCoverManager.addObserver(this, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                binding?.adContainer?.let { ViewVisibilityUtils.hide(it) }
            }

            override fun onCoverHidden() {
                binding?.adContainer?.let { ViewVisibilityUtils.show(it) }
            }
        })
        coverObserverAdded = true
    }

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this, true)
    }

    override fun initViews() {
        viewModel.setPageInfo("fullscreen", IntentExtras.getPageName(intent, "0"))
        resKey = intent?.getStringExtra("res_key")
        // The default of 1 covers a missing extra, and the elvis operator covers a null intent.
        resType = intent?.getIntExtra("res_type", 1) ?: 1
        adapter = BritenixAdapter(resType)
        // Type 1 is shown as a three-column grid, the others as a plain list.
        binding!!.rvResList.layoutManager = adapter?.let {
            if (it.viewType == 1) GridLayoutManager(this, 3) else LinearLayoutManager(this)
        }
        binding!!.rvResList.adapter = adapter
        val spacing = DimenUtils.dpToPx(this, 4f)
        // initViews reruns on new intents, so the spacing decoration is added only when none
        // exists; otherwise the gaps would stack.
        if (binding!!.rvResList.itemDecorationCount == 0) binding!!.rvResList.addItemDecoration(
            SpacingItemDecoration(Rect(0, spacing, 0, 0),
                Rect(0, spacing, 0, spacing), Rect(0, spacing, 0, 0)))
        binding!!.imgBack.setOnClickListener {
            finish()
        }
        // Mode 1 is set on the sheet class before the instance is created.
        binding!!.btnUnlock.setThrottledClickListener {
            showUnlockSheet(1)
        }
        binding!!.btnApply.setThrottledClickListener {
            detach()
        }
        binding!!.btnDownload.setThrottledClickListener {
            viewModel.download()
        }
        binding!!.viewDetailStatus.setRetryListener {
            viewModel.fetchDetail(resType, resKey)
        }
        binding!!.imgShare.setOnClickListener {
            viewModel.share(this)
        }
        // The banner container is resized only when the cached distance config is enabled and has
        // an enabled entry whose oid matches the banner's; otherwise the layout size stays.
        val oid = BannerAdFactory.Holder.instance.oid
        val distance = AdDistanceLoader.cachedDistance
        val adItem = if (distance == null || !distance.enable) null
            else AdDistanceLoader.cachedDistance?.list?.firstOrNull { it.enable && oid == it.oid }
        // hPx is passed for both of the first two size arguments.
        adItem?.apply { ViewSizeUtils.setSize(this.hPx, this.hPx, this.bPx, binding!!.adContainer) }
        showAd(null)
    }

    fun showUnlockSheet(type: Int) {
        UnlockBottomSheetFragment.setMode(type)
        val sheet = UnlockBottomSheetFragment.newInstance(this)
        sheet.showSheet(supportFragmentManager)
    }

    override fun getDownloadTask(): OidAd = AdLoaderFormats.forType(resType)

    override fun getUnlockConfig(): BaseNativeAdStrategy = AdLoaderConfigs.forType(resType)

    /**
     * Gives 0 until the item is loaded or when it has no lock.
     */
    override fun getRequiredCount() = viewModel.item.value?.lock?.rewardCount ?: 0

    override fun onUnlockComplete() {
        viewModel.refreshItemUnlockStatus()
        viewModel.trackEvent("unlock")
    }

    override fun setOid(action: String) {
        viewModel.trackUnlockPopup(action)
    }

    /**
     * Passed into the keyboard setup bundle when the input method still needs setup.
     */
    val typeName: String
        get() = when (resType) {
            1 -> "britenix"
            2 -> "textart"
            3 -> "quote"
            else -> "0"
        }

    override fun detach() {
        // When setup is needed, the setup screen opens and this activity stays. Otherwise the
        // apply flow runs and ends with finish.
        if (InputMethodHelper.needsInputMethodSetup(this)) {
            startActivity(SetupKeyboardActivity.newIntent(this, buildKeyboardBundle(typeName, "other")))
        } else {
            viewModel.trackEvent("apply")
            // Each known type gets its own request code for the tryout screen, from 16 to 18; any
            // other type gets 15.
            val requestCode = when (resType) {
                1 -> 16
                2 -> 17
                3 -> 18
                else -> 15
            }
            val spec = viewModel.buildTrackSpec()
            val intent = TryoutKeyboardActivity.newIntent(this, requestCode, "", spec)
            intent.putTrackSpec(viewModel.buildTrackSpec())
            intent.putExtra(EXTRA_BRITENIX_GROUP_KEY, viewModel.item.value?.kbGroupKey)
            startActivity(intent)
            // A local broadcast asks a listening download screen to close before this activity
            // finishes.
            LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcast(Intent("action_close_download_activity"))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The interstitial is requested after super.onDestroy, with this activity as its context.
        InterstitialAdFactory.Holder.instance.showAd(this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, so that initViews reads the new extras instead of the old
        // ones.
        this.setIntent(intent)
        initViews()
        initObservers()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Loading begins once creation is complete, so the interstitial is ready at destroy and
        // the reward and unlock ads are ready for the sheet.
        InterstitialAdFactory.Holder.instance.loadAd(this)
        RewardAdFactory.Holder.instance.loadAd(this)
        AdLoaderFormats.Holder.instance.preload(this)
        AdLoaderConfigs.Holder.instance.preload(this)
    }
}
