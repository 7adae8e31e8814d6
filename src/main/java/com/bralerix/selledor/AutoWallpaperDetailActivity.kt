package com.bralerix.selledor

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import ad.control.BaseNativeAdStrategy
import ad.control.ObservedAd
import app.selledor.ui.SelleDorDetailAdapter
import app.ui.binding.BannerGroupBinding
import app.ui.britenix.SelleDorUnlockFragment
import app.ui.callbacks.PageDataHandler
import app.ui.callbacks.PageEventHandler
import app.ui.callbacks.UiActionHandler
import app.ui.callbacks.UiEventHandler
import base.compat.BaseCompatActivity
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.selledor.data.SelleDorChildItem
import com.kk.valtara.ext.view.AdContainerView
import navigation.IntentExtras
import selledor.ActivityScrollRunnable
import selledor.viewmodel.SelleDorViewModel
import wallpaper.log.AutoDetailNab
import wallpaper.log.DetailExitIn
import wallpaper.log.UnlockRw

/**
 * Detail of an auto wallpaper (a set of pictures the live wallpaper rotates through): the pictures
 * in a banner, unlocking a locked one with a reward ad, and setting the rotation.
 */
class AutoWallpaperDetailActivity : BaseCompatActivity<BannerGroupBinding>() {

    @get:JvmName("viewModel")
    val viewModel: SelleDorViewModel by viewModels()

    fun getViewModel(): SelleDorViewModel = viewModel

    @JvmField
    val detailAdapter = SelleDorDetailAdapter()

    val adapter: SelleDorDetailAdapter
        get() = detailAdapter

    /** Set while the unlock dialog waits for the reward. */
    var isPending = false

    /** Set while a tapped locked picture waits for the reward ad to load. */
    var isWaitingUnlockAd = false

    /** Set while the fallback offer waits for its timeout. */
    var isGalvedexPending = false

    private var rewarded = false

    /**
     * Hears the unlock reward ad; the ad layer reports the earned reward as onAdRewardEarned, and the
     * ad's close then unlocks [SelleDorViewModel.unlockItem] if it was earned.
     */
    val rewardTarget: ObservedAd = object : ObservedAd() {
        override fun onAdRewardEarned(oid: String) {
            super.onAdRewardEarned(oid)
            rewarded = true
        }

        override fun onAdLoadFailed(oid: String, errorMsg: String) {
            super.onAdLoadFailed(oid, errorMsg)
            isWaitingUnlockAd = false
            clearItemLoading()
        }

        override fun onAdDismissed(oid: String) {
            super.onAdDismissed(oid)
            isPending = false
            isWaitingUnlockAd = false
            refreshUnlockButton()
            val item = viewModel.unlockItem
            if (rewarded && item != null) {
                viewModel.unlock(item)
                viewModel.unlockItem = null
                binding.bannerView.post(ActivityScrollRunnable(this@AutoWallpaperDetailActivity, true))
            } else {
                clearItemLoading()
            }
            rewarded = false
        }
    }

    /**
     * The Galvedex reward page, opened when the reward ad times out. An OK result carrying a true
     * "galvedex_reward_result" unlocks [SelleDorViewModel.unlockItem] as the ad's reward does.
     */
    val rewardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val item = viewModel.unlockItem
            if (result.resultCode == Activity.RESULT_OK && item != null &&
                result.data?.getBooleanExtra("galvedex_reward_result", false) == true
            ) {
                viewModel.unlock(item)
                viewModel.unlockItem = null
                binding.bannerView.post(ActivityScrollRunnable(this, true))
            } else {
                clearItemLoading()
            }
        }

    override fun createBinding(): BannerGroupBinding = BannerGroupBinding.inflate(layoutInflater)

    override fun readIntentExtras() {
        viewModel.pageName = IntentExtras.getPageName(intent, "")
    }

    override fun initViews() {
        binding.imageView.setOnClickListener { finishWithAd() }
        binding.textFirst.setOnClickListener { PageDataHandler(this, 1).invoke(it) }
        binding.textSecond.setOnClickListener { PageEventHandler(this, 1).invoke(it) }
        binding.statusPage.setRetryListener { onPrepareView() }
        detailAdapter.listener = app.callbacks.ActionFunction(this, 2)
        binding.bannerView.setAdapter(detailAdapter, true)
        binding.bannerView.attachLifecycle(this)
        binding.bannerView.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val items = viewModel.itemList.value.orEmpty()
                val index = detailAdapter.getRealPosition(position)
                items.getOrNull(index)?.let { viewModel.childItem = it }
                UiEventHandler(this@AutoWallpaperDetailActivity, 2).invoke(index + 1)
            }
        })
    }

    override fun initObservers() {
        viewModel.itemList.observe(this) { items ->
            detailAdapter.items.clear()
            detailAdapter.items.addAll(items)
            detailAdapter.notifyDataSetChanged()
        }
        viewModel.selectCount.observe(this) { UiActionHandler(this, 3).invoke(it) }
        UnlockRw.EVENT.addListener(rewardTarget)
    }

    override fun initData() {
        val wallpaper = IntentExtras.getExtra(intent, EXTRA_WALLPAPER, Wallpaper::class.java)
        if (wallpaper == null) {
            finish()
            return
        }
        binding.titleText.text = wallpaper.title
        viewModel.load(wallpaper)
    }

    override fun getAdContainer(): AdContainerView? = binding.adContainer

    override fun getAdProvider(): BaseNativeAdStrategy = AutoDetailNab.EVENT

    override fun createBackCallback(): ((OnBackPressedCallback) -> Unit) = { finishWithAd() }

    /** Loads the pictures again, as when the page is first shown. */
    fun onPrepareView() {
        viewModel.wallpaper?.let { viewModel.load(it) }
    }

    fun onChildSelected(item: SelleDorChildItem) {
        viewModel.childItem = item
        viewModel.unlockItem = item
    }

    fun showUnlockFragment() {
        SelleDorUnlockFragment().show(supportFragmentManager, "selledor_unlock")
    }

    /** Shows [item] as loading while its reward ad loads. */
    fun applyItemLoading(item: SelleDorChildItem) {
        item.isLoading = true
        val index = detailAdapter.items.indexOf(item)
        if (index >= 0) detailAdapter.notifyItemChanged(index) else detailAdapter.notifyDataSetChanged()
    }

    /** The unlock button takes no taps while a reward ad is awaited. */
    fun refreshUnlockButton() {
        binding.textSecond.isEnabled = !isWaitingUnlockAd
    }

    private fun clearItemLoading() {
        viewModel.itemList.value.orEmpty().forEach { it.isLoading = false }
        detailAdapter.notifyDataSetChanged()
        refreshUnlockButton()
    }

    private fun finishWithAd() {
        DetailExitIn.EVENT.showAd(this)
        finish()
    }

    override fun onDestroy() {
        UnlockRw.EVENT.removeListener(rewardTarget)
        super.onDestroy()
    }

    companion object AutoWallpaperDetailCompanion {
        private const val EXTRA_WALLPAPER = "extra_select_wallpaper"

        fun buildIntent(context: Context, wallpaper: Wallpaper, pageName: String?): Intent =
            Intent(context, AutoWallpaperDetailActivity::class.java).apply {
                putExtra(EXTRA_WALLPAPER, wallpaper)
                IntentExtras.putPageName(this, pageName)
            }

        fun start(context: Context, wallpaper: Wallpaper, pageName: String?) {
            context.startActivity(buildIntent(context, wallpaper, pageName))
        }
    }
}
