/*
 * Shows a guide screen with a pager of resource pages next to a native ad, and one button that
 * steps through the pages. initViews picks how the ad appears and wires the button. initObservers
 * seeds the view model's resource list, and its live data calls setupPager, which fills
 * launchState once. updateActionText labels the button Next or Start by comparing the current page
 * with launchState's item count. On the last page a click stores the guide-shown preference,
 * starts the launch intent and finishes this activity. onDestroy removes the ad listener.
 */
package com.bralerix.ui.entry.guide.activity

import android.view.LayoutInflater
import taltatec.AdEventListener
import ad.control.BaseNativeAdStrategy
import ad.control.NativeAdStyleRegistry
import androidx.activity.viewModels
import e90.ActivityHelper
import app.ixvafen.DalsaTraManager
import app.launch.resource.LaunchResourceAdapter
import app.launcher.event.LauncherResourceEnterI
import app.launcher.event.LauncherResourceNa
import app.ui.binding.BannerAdBinding
import dalsatra.LauncherResourceViewModel
import ads.show.ShowParams
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.widget.ViewVisibilityUtils
import com.bralerix.utils.app.PrefUtils
import ads.bridge.AssetPackStore
import navigation.ActivityLauncher

/**
 * 资源引导
 */
class AppInstallGuidResourceActivity : BaseCompatActivity<BannerAdBinding>() {

    val viewModel by viewModels<LauncherResourceViewModel>()
    /**
     * Holds the pager items; its item count is the bound that the click handler and
     * updateActionText compare page indexes against.
     */
    @JvmField val launchState = LaunchResourceAdapter()
    /**
     * Registered only when the ad was not ready in initViews, and removed again in onDestroy.
     */
    private val resourceListener = object : AdEventListener {
        override fun onAdShown(oid: String) {
            super.onAdShown(oid)
            val b = binding ?: return
            // The binding may be gone by the time the ad is shown. After 300 ms the title is set
            // for the current page and the number of queued pages.
            b.bannerFrame.postDelayed({ updateActionText(b.bannerView.viewPager.currentItem, launchState.items.size) }, 300L)
        }
    }

    override fun getAdProvider(): BaseNativeAdStrategy = LauncherResourceNa.RESOURCE_NA

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun isFullScreen(): Boolean = false

    override fun initViews() {
        DalsaTraManager.reportStepExposure(this)
        if (DalsaTraManager.interAdsEnabled) {
            preloadAd(LauncherResourceEnterI.RESOURCE_ENTER_I)
        }
        val source = LauncherResourceNa.RESOURCE_NA

        // Three cases: when the ad is disabled the layout is made compact, when it is ready it is
        // shown at once, and otherwise it is shown with enabled params and the listener refreshes
        // the label later.
        if (source.isAdDisabled()) {
            launchState.compactHeight = true
            binding?.let { ViewVisibilityUtils.hide(it.indicatorFrame) }
        } else if (source.isReady()) {
            inflateResourceLayout()
            showAd(null)
            binding?.bannerFrame?.postDelayed({ updateActionText(binding?.bannerView?.viewPager?.currentItem ?: 0, launchState.items.size) }, 300L)
        } else {
            inflateResourceLayout()
            val adParams = ShowParams.create()
                .apply { enabled = true }
            source.addListener(resourceListener)
            showAd(adParams)
        }

        // Next turns to the following resource page; Start, on the last page, goes on in the guide.
        binding!!.titleText.setOnClickListener {
            val index = binding.bannerView.viewPager.currentItem
            // With no items yet every index returns here, so a click before setupPager has run
            // does nothing.
            if (index >= launchState.items.size) return@setOnClickListener
            viewModel.trackClick(launchState.items[index])
            viewModel.hasClicked = true
            // Example with 3 items: index 2 is the last page and leaves the guide; index 0 or 1
            // moves forward one page with animation.
            if (index >= launchState.items.size - 1) {
                PrefUtils.putBoolean("pref_guide_resource_is_show", true)
                val intent = DalsaTraManager.getLaunchIntent(this)
                // Copies this activity's extras onto the launch intent.
                getIntent().extras?.let { intent.putExtras(it) }
                ActivityLauncher.start(this, intent)
                // Removes the guide from the back stack after the next screen starts.
                finish()
            } else {
                binding.bannerView.viewPager.setCurrentItem(index + 1, true)
            }
        }
    }

    override fun initData() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun createBinding(): BannerAdBinding {
        return BannerAdBinding.inflate(layoutInflater)
    }

    private fun inflateResourceLayout() {
        val bind = binding ?: return
        // Clears earlier children so that repeated calls do not stack ad layouts in the frame.
        bind.bannerFrame.removeAllViews()
        // The layout id comes from the ad source's style id, resolved through the registry.
        val bannerLayout = LauncherResourceNa.RESOURCE_NA
            .getStyleBaseId()
            .let { NativeAdStyleRegistry.resolveLayout(it) }
        bind.bannerFrame.addView(LayoutInflater.from(this).inflate(bannerLayout, bind.bannerFrame, false))
        ViewVisibilityUtils.show(bind.bannerFrame)
    }

    override fun initObservers() {
        viewModel.resourceTypesLiveData.observe(this) { content -> setupPager(content) }
        // Fall back to a default resource when none were queued
        val resources = DalsaTraManager.resourceQueue
        // Makes sure the pager always gets at least one page.
        if (resources.isEmpty()) {
            resources.add("resource_1")
        }
        // Setting this value delivers the list to the observer above, which builds the pager.
        viewModel.resourceTypes.value = resources
    }

    /**
     * Fills the pager once, while launchState is empty, so later deliveries do not rebuild the
     * banner (the last branch of the merged callback app/callbacks/ScreenFunction.kt).
     */
    fun setupPager(content: List<String>) {
        if (launchState.items.size < 1) {
            try {
                val bannerView = binding.bannerView
                // Scrolling is set from resourceSlideOff exactly as it stands.
                bannerView.canScroll = DalsaTraManager.resourceSlideOff
                launchState.setItems(content)
                bannerView.setPageChangeListener(AssetPackStore(this))
                bannerView.setAdapter(launchState, false)
                // The indicator is attached only for more than one page.
                if (content.size > 1) {
                    bannerView.setIndicator(binding.indicator, false)
                } else {
                    ViewVisibilityUtils.hide(binding.indicator)
                }
                // The pager starts on page 0, so a single item gets Start at once, because 0 >= 1
                // - 1.
                updateActionText(0, content.size)
                // Only the first page is tracked here, and an empty list sends an empty string.
                viewModel.trackShow(content.firstOrNull() ?: "")
            } catch (e: Throwable) {
                // Failures while setting up the banner are ignored.
            }
        }
    }

    fun updateActionText(index: Int, total: Int) {
        // Example with total 3: indexes 0 and 1 give Next and index 2 gives Start; a total of 0
        // gives Start, since 0 >= -1.
        if (index >= total - 1) {
            binding?.titleText?.text = getString(R.string.launch_resource_start)
        } else {
            binding?.titleText?.text = getString(R.string.launch_resource_next)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener from the shared ad source so that it is not called after the
        // activity is destroyed.
        LauncherResourceNa.RESOURCE_NA.removeListener(resourceListener)
    }
}
