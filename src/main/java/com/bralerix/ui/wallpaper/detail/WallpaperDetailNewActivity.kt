/*
 * Shows a non-swipeable pager of wallpapers passed in the launch intent and places several ad
 * slots around it. The intent's list and selected item go into the preview view model, whose
 * observed list fills the pager adapter and jumps to the chosen page. A show request from the
 * state view model either shows a loaded interstitial at once or marks the screen as loading and
 * starts one preload job. The shared adListener and its awaitingAdResult flag tie later ad
 * callbacks back to that request. Exit, resume and banner ads are reloaded on each resume, and the
 * exit ad is tried on finish.
 */
package com.bralerix.ui.wallpaper.detail

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import base.BindingActivity
import cn.WallpaperPagerAdapter
import app.ui.callbacks.WallpaperPreviewViewModel
import com.bralerix.data.model.wallpaper.Wallpaper
import dl.AdManager
import en.Navigator
import jd.AdErrorLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import taltatec.AdEventListener
import uk.WallpaperStateViewModel
import ui.ActivityEntryAd
import ui.DetailBannerAd
import ui.DetailInterstitialAd
import ui.ExitAd
import ui.PageAd
import ui.ResumeAd
import ui.ResumeBannerAd
import wi.WallpaperDetailNewBinding

class WallpaperDetailNewActivity : BindingActivity<WallpaperDetailNewBinding>() {

    private val previewViewModel by viewModels<WallpaperPreviewViewModel>()

    private val stateViewModel by viewModels<WallpaperStateViewModel>()

    private val pagerAdapter = WallpaperPagerAdapter(this)

    /**
     * Handle for the preload coroutine; it is checked before launching so repeated show requests
     * don't start a second preload while one is still running.
     */
    private var adLoadJob: Job? = null

    private var sourcePage = ""

    /**
     * Not reassigned anywhere in this class, so finish always tries the exit ad.
     */
    private var adOnFinish = true

    private val adListener = object : AdEventListener() {

        // True while the screen waits for an interstitial after a show request; it is set through
        // setLoading and cleared on the paths that show the ad.
        var awaitingAdResult = false

        override fun onAdLoaded(oid: String) {
            super.onAdLoaded(oid)
            stateViewModel.notifyAdLoaded()
        }

        override fun onAdDismissed(oid: String) {
            // Callbacks that arrive while the activity is finishing are dropped, so no ad is shown
            // over a closing screen.
            if (isFinishing) {
                return
            }
            if (awaitingAdResult) {
                // Stops any running preload before showing, then clears the loading state in the
                // state view model.
                adLoadJob?.cancel()
                awaitingAdResult = false
                DetailInterstitialAd.show(this@WallpaperDetailNewActivity)
                stateViewModel.updateAdLoading(false)
            }
        }

        override fun onAdFailed(oid: String, errorMsg: String) {
            AdErrorLogger.logError(oid, errorMsg)
        }
    }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult -> WallpaperApplyUtils.onApplyActivityResult(activityResult) }

    override fun createBinding(): WallpaperDetailNewBinding {
        return WallpaperDetailNewBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        sourcePage = intent.getStringExtra(KEY_SOURCE) ?: ""
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.pagerPreview.isUserInputEnabled = false
        binding.pagerPreview.offscreenPageLimit = 1
        binding.pagerPreview.adapter = pagerAdapter
        binding.pagerPreview.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Swiping is off, so selections come only from setCurrentItem; for example, the 3rd,
            // 6th and 9th selections each show a page ad.
            var pageSelectCount = 0
            override fun onPageSelected(position: Int) {
                pageSelectCount++
                if (pageSelectCount % 3 == 0) {
                    PageAd.show(this@WallpaperDetailNewActivity)
                }
            }
        })

        ActivityEntryAd.show(this)
    }

    override fun initObservers() {
        // Registered here and removed in onDestroy, so callbacks stop reaching this activity once
        // it is destroyed.
        DetailInterstitialAd.addListener(adListener)
        // Clears the waiting flag but still starts an interstitial load, so an ad may already be
        // ready when the first show request arrives.
        setLoading(false)
        DetailBannerAd.loadBanner(this, null)

        previewViewModel.wallpaperList.observe(this) {
            pagerAdapter.setData(it)
            binding.pagerPreview.setCurrentItem(previewViewModel.selectedPosition, false)
        }

        stateViewModel.showAdEvent.observe(this) {
            // If an ad is already loaded, it is shown at once, and both the waiting flag and the
            // loading state are cleared.
            if (DetailInterstitialAd.isAdLoaded()) {
                adListener.awaitingAdResult = false
                DetailInterstitialAd.show(this)
                stateViewModel.updateAdLoading(false)
            } else {
                setLoading(true)
                if (!AdManager.canShowAd()) {
                } else {
                    // The check is true for both a null job and a finished one, so a new preload
                    // launches only when none is active.
                    if (adLoadJob?.isActive != true) {
                        adLoadJob = lifecycleScope.launch {
                            DetailInterstitialAd.preload(this@WallpaperDetailNewActivity)
                        }
                    }
                }
            }
        }

        // The list is published only when the selected-wallpaper extra is also present; indexOf
        // compares with equals and gives -1 when the selection isn't in the list.
        intent?.getParcelableArrayListExtra<Wallpaper>("extra_wallpaper_list")?.let {
            val selectedWallpaper = intent?.getParcelableExtra<Wallpaper>("extra_select_wallpaper")
            selectedWallpaper?.let { wallpaper ->
                previewViewModel.selectedPosition = it.indexOf(wallpaper)
                previewViewModel.mutableWallpaperList.value = it
            }
        }

        lifecycleScope.launch {
            AdManager.preloadAd(isPull = false)
        }
    }

    /**
     * Sets the flag that onAdDismissed checks and always requests an interstitial load, but only
     * ever turns the loading state on; the show paths turn it off.
     */
    private fun setLoading(isLoading: Boolean) {
        adListener.awaitingAdResult = isLoading
        DetailInterstitialAd.loadAd(this)
        if (isLoading) {
            stateViewModel.updateAdLoading(true)
        }
    }

    override fun finish() {
        if (adOnFinish) {
            ExitAd.show(this)
        }
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        DetailInterstitialAd.removeListener(adListener)
    }

    override fun onResume() {
        super.onResume()
        ExitAd.loadAd(this)
        ResumeAd.loadAd(this)
        ResumeBannerAd.loadBanner(binding.adContainer, this)
    }

    override fun handleBackPressed() {
        Navigator.wallpaperDetailBackToHome(this)
    }

    companion object {
        const val KEY_PAGE_NAME = "page_name"
        const val KEY_SOURCE = "key_source"

        /**
         * Because fromPage is nullable, it is stored boxed rather than as a primitive int extra; a
         * null list leaves the pager without data, since initObservers skips it.
         */
        fun createIntent(
            context: Context,
            list: java.util.ArrayList<Wallpaper>?,
            select: Wallpaper,
            pageName: String?,
            fromPage: Int?
        ): Intent {
            val intent = Intent(context, WallpaperDetailNewActivity::class.java)
            intent.putParcelableArrayListExtra("extra_wallpaper_list", list)
            intent.putExtra("extra_select_wallpaper", select)
            intent.putExtra(KEY_PAGE_NAME, pageName)
            intent.putExtra("extra_entry_from", fromPage)
            return intent
        }
    }
}
