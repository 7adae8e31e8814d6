/*
 * Shows a preview of a RalveTraItem from the intent's "item" extra. The item's image goes into a
 * foreground view, and a copy processed by ImageTransform goes into the background view. This page
 * uses the PreviewNabStyle3 native ad strategy and reports false for isFullScreen. Taps on the
 * preview image and on the close button go to listeners built with this activity and 2. The ad
 * cover lasts from onCreate to onDestroy, the enter ad is skipped for push intents, and onResume
 * preloads the exit ad that the back handler shows before finishing.
 */
package com.bralerix.ui.themes.group.preview

import ad.control.BaseNativeAdStrategy
import raltetor.AdCoverManager
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import base.compat.BaseCompatActivity
import com.bumptech.glide.Glide
import com.giphy.sdk.ui.views.RalveTraPreviewImageClickListener
import com.giphy.sdk.ui.views.RalveTraPreviewCloseClickListener
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.data.model.pack.RalveTraItem
import databinding.ActivityThemePackPreview2Binding
import navigation.IntentExtras
import app.quanenia.DetailNaPopStyle2
import app.quanenia.DetailNaStyle2
import app.quanenia.DetailNab
import app.quanenia.PreviewEnterInteraction
import app.quanenia.PreviewExitInteraction
import app.quanenia.PreviewNabStyle3
import app.remoteconfig.isSuperDetailEnabled
import app.remoteconfig.britenixCacheA
import track.RalveTraTrackUtil
import transform.ImageTransform

class RalveTraPreviewActivity2 : BaseCompatActivity<ActivityThemePackPreview2Binding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var ralveTra: RalveTraItem? = null

    /**
     * Safe call: returns null if the binding has not been created.
     */
    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    /**
     * Unlike RalveTraPreviewActivity1, this page returns false here (initStatusBar draws behind
     * the status bar itself) and uses PreviewNabStyle3.
     */
    override fun isFullScreen() = false

    /**
     * The shared PreviewNabStyle3 strategy is handed to the base class as this page's native ad
     * source.
     */
    override fun getAdProvider(): BaseNativeAdStrategy = PreviewNabStyle3.previewNabStyle3

    override fun createBinding() = ActivityThemePackPreview2Binding.inflate(layoutInflater)

    // Draw the content behind a transparent status bar
    override fun initStatusBar() {
        window.apply {
            // Both flag changes are needed for Android to honour the transparent statusBarColor
            // set below.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Adds the layout flags to the existing ones instead of replacing them. Content is
            // drawn under the status bar, with insets held stable.
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * If the "item" extra is missing or unreadable, the page closes before any ad or image load.
     * The code below relies on ralveTra being set.
     */
    override fun initViews() {
        ralveTra = IntentExtras.getExtra(intent, "item", RalveTraItem::class.java)
        if (ralveTra == null) {
            finish()
            return
        }
        // The enter ad is shown only when the intent is not a push intent.
        if (!IntentExtras.isPushIntent(intent)) {
            PreviewEnterInteraction.previewEnterI.showAd(this)
        }
        Glide.with(binding!!.ivPreview)
            .load(ralveTra?.content?.imageUrl ?: "")
            .placeholder(R.color.bg_ralvetra_preview_holder)
            .into(binding!!.ivPreview)
        // Uses the same URL as the foreground image, with ImageTransform applied for the
        // background copy.
        Glide.with(binding!!.ivBg)
            .load(ralveTra?.content?.imageUrl ?: "")
            .placeholder(R.color.bg_ralvetra_preview_holder)
            .transform(ImageTransform())
            .into(binding!!.ivBg)

        // On this page the preview image itself takes the tap, not a separate download button.
        binding!!.ivPreview.setOnClickListener(RalveTraPreviewImageClickListener(this, 2))
        binding!!.ivClose.setOnClickListener(RalveTraPreviewCloseClickListener(this, 2))

        // Back shows the preview exit ad before finishing; onResume loads it.
        onBackPressedDispatcher.addCallback(this) {
            PreviewExitInteraction.previewExitI.showAd(this@RalveTraPreviewActivity2)
            finish()
        }
        ralveTra?.let {
            // Tracks the popup show with the launching intent and a spec built from the item,
            // after all views are wired.
            intent?.let { i -> RalveTraTrackUtil.trackPreviewPopupShow(i, RalveTraTrackUtil.buildRalveTraSpec(it)) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced only on API levels below 26 (O).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // showAdCovered here and hideAdCovered in onDestroy bracket the activity's whole lifetime.
        AdCoverManager.showAdCovered()
    }

    override fun onDestroy() {
        super.onDestroy()
        AdCoverManager.hideAdCovered()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume keeps the exit ad ready for the back handler registered in
        // initViews.
        PreviewExitInteraction.previewExitI.loadAd(this)
        britenixCacheA
        // When the remote flag is on, both style-2 detail ads are preloaded. Otherwise only
        // DetailNab is loaded.
        if (isSuperDetailEnabled()) {
            DetailNaStyle2.detailNaStyle2.loadAd(this)
            DetailNaPopStyle2.detailNaPopStyle2.loadAd(this)
        } else {
            DetailNab.detailNab.loadAd(this)
        }
    }
}
