/*
 * Shows one RalveTraItem as a popup over a dimmed, transparent window, with its title, image,
 * download and close buttons and a native ad slot. The companion builds the launch intent, picks
 * one of three preview activities from remote config and puts the item under "item". initViews
 * reads that extra back, tracks the popup show and sizes the ad container from a cached
 * ad-distance entry. On small screens it also tightens the close button and the root padding.
 * onCreate and onDestroy show and hide the ad cover as a pair, and onResume preloads the exit and
 * detail ads.
 */
package com.bralerix.ui.themes.group.preview

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import ad.control.AdDistanceLoader
import ad.control.BaseNativeAdStrategy
import raltetor.AdCoverManager
import base.compat.BaseCompatActivity
import app.bootstrap.AppContextHolder
import app.callbacks.DispatchEvent
import app.callbacks.RalveTraClickListener
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.plugin.track.TrackSpec
import app.remoteconfig.RemoteConfig
import databinding.ActivityThemePackPreviewBinding
import util.DensityUtils
import app.remoteconfig.isSuperDetailEnabled
import navigation.ActivityLauncher
import navigation.IntentExtras
import app.common.resource.ScreenMetrics
import app.quanenia.DetailNaPopStyle2
import app.quanenia.DetailNaStyle2
import app.quanenia.DetailNab
import app.quanenia.PreviewEnterInteraction
import app.quanenia.PreviewExitInteraction
import app.quanenia.PreviewNab
import app.brirodex.ActionClickListener
import track.RalveTraTrackUtil
import track.putTrackSpec
import ui.util.ViewSizeUtils

/**
 * Popup-style preview of one RalveTraItem, which is passed under the "item" extra.
 */
class RalveTraPreviewActivity : BaseCompatActivity<ActivityThemePackPreviewBinding>() {

    override fun getAdProvider(): BaseNativeAdStrategy {
        // The oid of this strategy is also the key used to pick the ad-distance entry in
        // initViews.
        return PreviewNab.previewNab
    }

    var ralveTraItem: RalveTraItem? = null

    override fun createBinding(): ActivityThemePackPreviewBinding {
        return ActivityThemePackPreviewBinding.inflate(layoutInflater)
    }

    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    public override fun initViews() {
        ralveTraItem = intent?.let { IntentExtras.getParcelableCompat(it, "item", RalveTraItem::class.java) }
        // Without an item the activity finishes before any view, listener or tracking is set up.
        ralveTraItem ?: run {
            finish()
            return
        }
        val isFromSelf = IntentExtras.isPushIntent(intent)
        // The entry ad is shown only when the intent is not a push intent.
        if (!isFromSelf) {
            PreviewEnterInteraction.previewEnterI.showAd(this)
        }
        binding!!.tvName.text = ralveTraItem?.title ?: ""
        Glide.with(binding!!.previewIV)
            .load(ralveTraItem?.content?.imageUrl ?: "")
            .placeholder(R.color.bg_ralvetra_preview_holder)
            .into(binding!!.previewIV)

        binding!!.ivDownload.setOnClickListener(RalveTraClickListener(this, 1))
        binding!!.ivClose.setOnClickListener(ActionClickListener(this, 0))

        // Back presses go to DispatchEvent kind 5 instead of the default finish.
        onBackPressedDispatcher.addCallback(this) { DispatchEvent(this@RalveTraPreviewActivity, 5)(this) }

        val intent1 = intent
        val pack = ralveTraItem
        if (intent1 != null && pack != null) {
            RalveTraTrackUtil.trackPreviewPopupShow(intent1, RalveTraTrackUtil.buildRalveTraSpec(pack))
        }

        val cachedDistance = PreviewNab.previewNab.oid
        // An entry is used only if the cached config is enabled and an enabled entry's oid matches
        // the preview ad's oid; otherwise the layout keeps its default sizes.
        val aDist = AdDistanceLoader.cachedDistance?.takeIf {
            it.enable
        }?.list?.firstOrNull {
            it.enable && cachedDistance == it.oid
        }

        if (aDist != null) {
            val up = aDist.hPx
            val down = aDist.bPx
            val container = binding!!.adContainer
            // The entry's hPx fills the first two size arguments and bPx the third.
            ViewSizeUtils.setSize(up, up, down, container)
            val context = AppContextHolder.getInstance().context
            // On short screens, tighten the close button margins and content padding to make room for the ad
            if (ScreenMetrics.getScreenHeight(context) <= DensityUtils.dpToPx(680)) {
                val dBigger = DensityUtils.dpToPx(9)
                // Worked example at density 2, where dBigger is 18px: a bPx of 16 gives the close
                // button 23 - 18 = 5px, while a bPx of 30 takes the else branch.
                if (down <= dBigger) {
                    ViewSizeUtils.setSize(
                        0,
                        DensityUtils.dpToPxF(27.5f).toInt(),
                        (DensityUtils.dpToPxF(11.5f) - dBigger).toInt(),
                        binding!!.ivClose
                    )
                } else {
                    ViewSizeUtils.setSize(
                        0,
                        DensityUtils.dpToPxF(27.5f).toInt(),
                        DensityUtils.dpToPxF(2.5f).toInt(),
                        binding!!.ivClose
                    )
                    // Continuing the example, 40 - (30 - 18) / 2 = 34px of top and bottom padding,
                    // so a taller bPx leaves less padding.
                    val dSame = DensityUtils.dpToPx(20) - (down - dBigger) / 2
                    binding!!.root.setPadding(0, dSame, 0, dSame)
                }
            }
        }
        showAd(null)
    }

    public override fun isFullScreen(): Boolean = false

    override fun onCreate(bundle: Bundle?) {
        val window = window
        // The window is made translucent before super.onCreate so the popup shows over the page
        // beneath.
        window.setBackgroundDrawableResource(R.color.transparent_50)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        super.onCreate(bundle)
        // The portrait lock is requested only on versions below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        window.decorView.setBackgroundColor(0)
        // The ad cover shown here is hidden again in onDestroy.
        AdCoverManager.showAdCovered()
    }

    override fun onDestroy() {
        super.onDestroy()
        AdCoverManager.hideAdCovered()
    }

    override fun onResume() {
        super.onResume()
        PreviewExitInteraction.previewExitI.loadAd(this)
        // The exit ad is always preloaded, then either both style-2 detail ads or DetailNab, never
        // both sets.
        if (isSuperDetailEnabled()) {
            DetailNaStyle2.detailNaStyle2.loadAd(this)
            DetailNaPopStyle2.detailNaPopStyle2.loadAd(this)
            return
        }
        DetailNab.detailNab.loadAd(this)
    }

    companion object {
        fun start(context: Context, item: RalveTraItem, source: String) {
            val intent = createIntent(context, item, source)
            val trackSpec = TrackSpec()
            trackSpec.pageName = source
            // The track spec carries the source as its page name on the intent.
            intent.putTrackSpec(trackSpec)
            ActivityLauncher.start(context, intent)
        }

        fun createIntent(context: Context, item: RalveTraItem, source: String): Intent {
            // Remote config selects which preview screen variant to open
            val intent = if (RemoteConfig.isValueMatched("super_preview", "key", "super_preview", "2", true)) {
                Intent(context, RalveTraPreviewActivity1::class.java)
            } else if (RemoteConfig.isValueMatched("super_preview", "key", "super_preview", "3", true)) {
                Intent(context, RalveTraPreviewActivity2::class.java)
            } else {
                Intent(context, RalveTraPreviewActivity::class.java)
            }
            IntentExtras.putSource(intent, source)
            // The key must match the "item" extra that initViews reads.
            intent.putExtra("item", item)
            return intent
        }
    }
}
