/*
 * Shows a finished puzzle wallpaper. start puts the image Uri and a tracking spec into an Intent,
 * and initViews reads them back, loads the image twice (a blurred background and a sharp
 * foreground) and logs a show event. initObservers makes the close button, the apply button, back
 * presses and a "puzzle_wallpaper_set" fragment result all finish the page. It also hides the
 * native ad container while an ad cover is on screen.
 */
package com.bralerix.ui.puzzle.result

import raltetor.AdCoverManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import ad.control.BaseNativeAdStrategy
import androidx.activity.addCallback
import app.ui.binding.ActivityPuzzleWallpaperResultBinding
import base.compat.BaseCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.ViewVisibilityUtils
import navigation.IntentExtras
import e90.ActivityHelper
import jp.wasabeef.glide.transformations.BlurTransformation
import track.copySpec
import track.getSpecFromIntent
import track.logEvent
import track.putTrackSpec
import wallpaper.log.UnlockSuccessNab

class PuzzleWallpaperResultActivity:BaseCompatActivity<ActivityPuzzleWallpaperResultBinding>() {

    /**
     * Stays null when the intent or its extra is missing, and is then passed unchanged to both
     * Glide loads.
     */
    internal var resultUri: Uri? = null
    /**
     * Filled from the launching intent in initViews before the show event is logged, so the event
     * carries the caller's tracking fields.
     */
    internal val trackSpec = TrackSpec()

    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    override fun getAdProvider(): BaseNativeAdStrategy {
        return UnlockSuccessNab.EVENT
    }

    override fun createBinding(): ActivityPuzzleWallpaperResultBinding {
        return ActivityPuzzleWallpaperResultBinding.inflate(layoutInflater,null,false)
    }

    override fun initObservers() {
        binding!!.ivClose.setOnClickListener {
            finish()
        }
        binding!!.tvApply.setOnClickListener {
            finish()
        }

        // Any result posted under this key closes the page; the result bundle is ignored.
        supportFragmentManager.setFragmentResultListener("puzzle_wallpaper_set", this) { _, _ ->
            finish()
        }
        onBackPressedDispatcher.addCallback {
            finish()
        }

        // The ad container is gone while a cover is shown and visible again once it hides; safe
        // calls skip the change when the binding is null.
        AdCoverManager.addObserver(this, object: AdCoverManager.CoverObserver{
            override fun onCoverShown() {
                binding?.adContainer?.let {
                    ViewVisibilityUtils.gone(it)
                }
            }

            override fun onCoverHidden() {
                binding?.adContainer?.let {
                    ViewVisibilityUtils.visible(it)
                }
            }
        })
    }

    override fun initViews() {
        ActivityHelper.setupStatusBar(this, true)

        val intent = intent
        if (intent != null) {
            // The key must match the one start writes with putExtra.
            resultUri = IntentExtras.getParcelableCompat(intent, "key_make_result_uri", Uri::class.java)

            // track info
            trackSpec.copySpec(intent.getSpecFromIntent())
        }
        // blurred background behind the result image
        Glide.with(this)
            .load(resultUri)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(BlurTransformation(20, 1))
            .into(binding!!.bgPreview)
        // Same Uri without the blur for the foreground image; both requests skip the memory cache
        // but allow every disk cache, so this load can reuse the source cached by the first.
        Glide.with(this)
            .load(resultUri)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding!!.ivResult)

        // Runs after copySpec so the event carries the launcher's tracking fields.
        logEvent("puzzle_unlock_page", "show", trackSpec)

    }

    companion object {
        /** Opens the result page for the saved wallpaper at [uri], carrying [spec] for its events. */
        @JvmStatic
        fun start(context: Context, uri: Uri, spec: TrackSpec) {
            // The extra key must match the one initViews reads, and the spec is attached for
            // getSpecFromIntent.
            val intent = Intent(context, PuzzleWallpaperResultActivity::class.java)
            intent.putExtra("key_make_result_uri", uri)
            intent.putTrackSpec(spec)
            context.startActivity(intent)
        }
    }
}
