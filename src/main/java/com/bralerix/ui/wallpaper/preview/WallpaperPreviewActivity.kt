/*
 * Shows one wallpaper as a preview over a half-transparent window, with interstitial and native
 * ads around it. initViews reads the wallpaper from the intent and finishes without one. It also
 * wires the click and back handlers and resizes the ad container and back button from a cached ad
 * layout entry. initObservers binds the view model's LiveData to handler objects, then starts
 * loading the wallpaper detail and logs a show event. onResume and onPause start and stop the
 * wallpaper layout's content, and onDestroy clears it and hides the ad cover that onCreate shows.
 */
package com.bralerix.ui.wallpaper.preview

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import ad.control.AdDistanceLoader
import ad.control.BaseNativeAdStrategy
import raltetor.AdCoverManager
import app.bootstrap.AppContextHolder
import androidx.activity.addCallback
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.widget.hide
import app.ui.binding.WallpaperProgressBinding
import util.DensityUtils
import util.dp
import navigation.IntentExtras
import ui.util.ViewSizeUtils
import wallpaper.log.DetailNab
import wallpaper.log.PreviewEnterIn
import wallpaper.log.PreviewExitIn
import wallpaper.log.PreviewNab
import wallpaper.log.UnlockRw
import app.common.resource.ScreenMetrics
import track.logEvent
import track.setPageNameFromIntent
import app.ui.callbacks.ClickHandler
import app.ui.callbacks.OrientationListener
import app.ui.callbacks.PageClickListener
import app.ui.callbacks.PageDataHandler
import app.ui.callbacks.PageEventHandler
import app.ui.callbacks.UiActionHandler
import app.ui.callbacks.UiEventHandler
import app.ui.callbacks.WallpaperClickListener
import app.ui.callbacks.WallpaperPreviewViewModel
import app.ui.callbacks.loadWallpaperContent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WallpaperPreviewActivity : BaseCompatActivity<WallpaperProgressBinding>() {
    /**
     * This is the native ad spec handed to the base class; its oid is also the key used to pick
     * the cached layout entry in initViews.
     */
    override fun getAdProvider(): BaseNativeAdStrategy = PreviewNab.EVENT

    companion object {
        /** The intent that opens the preview of [wallpaper]; callers add the page name and source. */
        fun getStartIntent(context: Context, wallpaper: Wallpaper): Intent =
            Intent(context, WallpaperPreviewActivity::class.java).putExtra("extra_select_wallpaper", wallpaper)
    }

    val viewModel: WallpaperPreviewViewModel by viewModels()
    /**
     * This holds the "page_name" extra, or an empty string when the intent has none.
     */
    internal var pageName: String = ""
    var wallpaper: Wallpaper? = null
    private var orientationListener: OrientationListener? = null

    override fun initViews() {
        pageName = intent?.getStringExtra("page_name").orEmpty()
        wallpaper = intent?.let {
            IntentExtras.getExtra(
                it,
                "extra_select_wallpaper",
                Wallpaper::class.java
            )
        }
        // Returning here skips all binding work, so no click handlers are set and
        // orientationListener stays null; the ?. calls elsewhere depend on that.
        if (wallpaper == null) {
            finish()
            return
        }
        // Intents that IntentExtras counts as push intents open without the entry interstitial.
        if (!IntentExtras.isPushIntent(intent)) {
            showInterstitialAd(PreviewEnterIn.EVENT)
        }
        binding!!.run {
            // The app name replaces only an empty title; a null title leaves the text null.
            titleText.text = wallpaper?.title?.let {
                if (it.isEmpty()) getString(R.string.app_name) else it
            }
            subtitleText.text = if (wallpaper?.previewCategory.orEmpty()
                    .isNotEmpty()
            ) wallpaper?.previewCategory.orEmpty() else ""
            retryBtn.setOnClickListener(WallpaperClickListener(this@WallpaperPreviewActivity, 0))
            ivDownload.setOnClickListener(PageClickListener(this@WallpaperPreviewActivity, 0))
            backImage.setOnClickListener(ClickHandler(this@WallpaperPreviewActivity, 0))

            // Back shows the exit interstitial, then finishes; the callback is tied to this
            // activity's lifecycle and is removed when it is destroyed.
            onBackPressedDispatcher.addCallback(this@WallpaperPreviewActivity) {
                showInterstitialAd(PreviewExitIn.EVENT)
                finish()
            }

            // The listener is enabled here and disabled in onDestroy.
            orientationListener = OrientationListener(this@WallpaperPreviewActivity).apply {
                enable()
            }

            val spec = PreviewNab.EVENT
            val list = AdDistanceLoader.cachedDistance
            // An entry is used only when the cached list is enabled and the entry is enabled with
            // this spec's oid; otherwise no sizes change.
            val ad = if (list?.enable == true) {
                list.list?.firstOrNull { it.enable && spec.oid == it.oid }
            } else {
                null
            }
            ad?.let {
                val hPx = it.hPx
                val bPx = it.bPx
                ViewSizeUtils.setSize(hPx, hPx, bPx, adContainer)
                val screenHeight = ScreenMetrics.getScreenHeight(
                    AppContextHolder.getInstance().context
                )
                // The compact layout applies only to screens at most 680dp high; taller screens
                // keep the layout defaults for the back button and root padding.
                if (screenHeight <= 680.dp) {
                    // At density 2, 11.5dp is 23f and 9.dp is 18, so the back image gets 5.
                    if (bPx <= 9.dp) {
                        ViewSizeUtils.setSize(
                            0,
                            DensityUtils.dpToPxFloat(27.5f).toInt(),
                            (DensityUtils.dpToPxFloat(11.5f) - 9.dp).toInt(),
                            backImage
                        )
                    } else {
                        ViewSizeUtils.setSize(
                            0,
                            DensityUtils.dpToPxFloat(27.5f).toInt(),
                            DensityUtils.dpToPxFloat(2.5f).toInt(),
                            backImage
                        )
                        // At density 2 with bPx 30, this is 40 - (30 - 18) / 2 = 34. The division
                        // is integer division, so odd differences lose half a pixel.
                        val padding = 20.dp - ((bPx - 9.dp) / 2)
                        root.setPadding(0, padding, 0, padding)
                    }
                }
            }
            showAd(null)
        }
    }

    override fun createBinding(): WallpaperProgressBinding {
        return WallpaperProgressBinding.inflate(layoutInflater)
    }

    /**
     * This is null until the binding exists.
     */
    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun isFullScreen(): Boolean = false

    override fun initObservers() {
        // The progress bar is hidden before any loading state arrives.
        binding!!.progressBar.hide()

        // Each handler is built once and observed with this activity as owner, so updates stop
        // once it is destroyed.
        viewModel.loadingLiveData.observe(this, UiActionHandler(this, 0)::invoke)
        viewModel.failedLiveData.observe(this, UiEventHandler(this, 0)::invoke)

        viewModel.wallpaperLiveData.observe(this, PageEventHandler(this, 0)::invoke)
        viewModel.wallpaperContentLiveData.observe(
            this,
            PageDataHandler(this, 0)::invoke
        )

        // This does nothing unless initViews has already set wallpaper.
        loadWallpaperDetail()

        // The track spec is built after wallpaperData is set. The intent's page name is added to
        // it before the show event is logged.
        intent?.let { pageIntent ->
            val spec = viewModel.createTrackSpec()
            setPageNameFromIntent(pageIntent, spec)
            logEvent("rs_preview_popup", "show", spec)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // 在super.onCreate()之前设置窗口
        val window = window
        // The half-transparent window background and transparent status bar let the page
        // underneath show through.
        window.setBackgroundDrawableResource(R.color.transparent_50)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        handleOrientation()
        // This runs after super.onCreate, so the decor view is cleared once the base class has set
        // up the window.
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        // This is paired with hideAdCovered in onDestroy.
        AdCoverManager.showAdCovered()
    }

    override fun onPause() {
        super.onPause()
        val wallpaperLayout = binding!!.wallpaperLayout
        // Stopped here and restarted in onResume, so content runs only while the page is in the
        // foreground.
        wallpaperLayout.stopContent()
    }

    public override fun onDestroy() {
        super.onDestroy()
        orientationListener?.disable()
        // This frees the wallpaper layout's content after the orientation listener is disabled.
        binding!!.wallpaperLayout.clearContent()
        AdCoverManager.hideAdCovered()
    }

    /** Leaves the preview, showing the exit ad first, as the back button does. */
    fun handleClose() {
        // This calls showAd on the exit spec directly rather than going through showInterstitialAd
        // as the back callback does.
        PreviewExitIn.EVENT.showAd(this)
        finish()
    }

    private fun handleOrientation() {
        // On API 26 and above, requestedOrientation is left as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 8.0以下固定竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun loadWallpaperDetail() {
        wallpaper?.let { wallpaper ->
            // PageEventHandler shows its picture while the content loads; the track spec reads it too
            viewModel.wallpaperData.value = wallpaper
            // The load runs in viewModelScope, so it lasts until the view model is cleared, not
            // just until this activity instance ends.
            viewModel.viewModelScope.launch { loadWallpaperContent(viewModel, wallpaper) }
        }
    }

    override fun onResume() {
        super.onResume()
        val wallpaperLayout = binding!!.wallpaperLayout
        wallpaperLayout.startContent()
        // The unlock and detail ads are loaded again on every resume.
        UnlockRw.EVENT.loadAd(this)
        DetailNab.EVENT.loadAd(this)
        // This runs on every resume, before the exit interstitial can be shown by back or
        // handleClose.
        PreviewExitIn.EVENT.send(this@WallpaperPreviewActivity)
    }
}
