/*
 * Runs a template-based photo collage editor. It reads a story template from the launching intent,
 * has the view model load it into the maker view, and lets the user fill layers with images picked
 * from the device. Saving goes through an unlock bottom sheet that calls back through the
 * UnlockHost methods. attach hands the sheet over, onUnlockComplete marks the view model ready and
 * renders the layers into a bitmap, and the view model's progress, failure and saved-uri streams
 * then drive the sheet. Closing the sheet through detach moves on to the result page, which also
 * ends this activity.
 */
package com.bralerix.ui.puzzle.create

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.util.Size
import android.util.SizeF
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import ad.control.BaseNativeAdStrategy
import ad.control.OidAd
import raltetor.AdCoverManager
import wallpaper.log.DetailEnterIn
import wallpaper.log.DetailExitIn
import wallpaper.log.EditBoNab
import wallpaper.log.UnlockNa
import wallpaper.log.UnlockRw
import wallpaper.log.UnlockSuccessNab
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.maker.InsStoryRecord
import com.bralerix.ui.maker.data.InsStoryTemplate
import com.bralerix.ui.puzzle.result.PuzzleWallpaperResultActivity
import com.bralerix.widget.ViewVisibilityUtils
import app.common.resource.Event
import app.common.resource.EventObserver
import app.common.resource.ScreenMetrics
import app.common.resource.setThrottledClickListener
import app.ui.binding.PhotoMakerBinding
import dialog.GeneralDialogFragment
import navigation.IntentExtras
import graphics.layer.NonInteractiveLayer
import app.puzzle.PuzzleWallpaperViewModel
import app.puzzle.loadStory
import app.puzzle.saveWallpaper
import track.copySpec
import track.getSpecFromIntent
import track.logEvent
import unlock.UnlockBottomSheetFragment
import unlock.UnlockHost

class PuzzleWallpaperActivity : BaseCompatActivity<PhotoMakerBinding>(), UnlockHost {
    companion object {}

    /**
     * Set only from the intent in initData; if it is missing there, the activity finishes before
     * anything is loaded.
     */
    private var storyTemplate: InsStoryTemplate? = null
    internal val viewModel by viewModels<PuzzleWallpaperViewModel>()
    /**
     * The unlock sheet currently attached. The render, progress and save callbacks reach it only
     * through safe calls, so they do nothing to it while it is null.
     */
    internal var progressDialog: UnlockBottomSheetFragment? = null

    /**
     * Both launchers are created as field initialisers, so they are registered before the activity
     * starts, as the Activity Result API requires.
     */
    private val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), AddAssetImageListener())
    internal val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AddAssetResultListener())
    /**
     * Filled by the post in initData, so it stays null until the maker view has been laid out.
     */
    internal var previewSize: SizeF? = null
    private val trackSpec = TrackSpec()

    override fun getAdContainer(): AdContainerView? = binding?.adContainer

    override fun getAdProvider(): BaseNativeAdStrategy = EditBoNab.EVENT

    override fun createBinding(): PhotoMakerBinding {
        return PhotoMakerBinding.inflate(layoutInflater)
    }

    override fun initObservers() {
        viewModel.loadingStateLive.observe(this, Observer(this::updateLoadingState))
        viewModel.storyItemsLive.observe(this, Observer(this::onStoryLoaded))
        // The crop bitmap is paired with the maker view's selection as a layer; a null layer is
        // ignored by onCropBitmapUpdated.
        viewModel.cropBitmapLive.observe(this, EventObserver<Bitmap> { onCropBitmapUpdated(MediaLayer.ofSelection(binding?.makerView, it)) })
        viewModel.progressLive.observe(this, Observer(this::onUpdateProgress))
        viewModel.saveResultLive.observe(this, EventObserver(this::onWallpaperSaveFailed))
        viewModel.savedUriLive.observe(this, Observer(this::onImageSaved))

        binding!!.ivClose.setOnClickListener {
            // isReady is set only in onUnlockComplete. Before unlocking, the user is asked first;
            // afterwards close leaves straight to the result page.
            if (viewModel.isReady) {
                openResultPage()
            } else {
                showExitDialog()
            }
        }
        binding!!.tvSave.setThrottledClickListener {
            showUnlockDialog()
        }
        AdCoverManager.addObserver(this, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                binding?.adContainer?.let { ViewVisibilityUtils.hide(it) }
            }

            override fun onCoverHidden() {
                binding?.adContainer?.let { ViewVisibilityUtils.show(it) }
            }
        })

        // System back is routed to handleBackPressed instead of the default finish.
        onBackPressedDispatcher.addCallback {
            handleBackPressed()
        }
    }

    /**
     * Back and close share one rule: before unlocking the user is asked first; once unlocked
     * the page leaves straight to the result page.
     */
    fun handleBackPressed() {
        if (viewModel.isReady) {
            openResultPage()
        } else {
            showExitDialog()
        }
    }

    override fun initData() {
        preloadAd(DetailEnterIn.EVENT)

        intent?.let {
            storyTemplate =
                IntentExtras.getExtra(it, "extra_from_story_template", InsStoryTemplate::class.java)
            trackSpec.copySpec(it.getSpecFromIntent())
        }
        // A missing template ends the activity at once, so the view model never gets a track spec
        // or a story.
        if (storyTemplate == null) {
            finish()
            return
        }
        viewModel.setTrackSpec(trackSpec)
        // The template is read here, after the observers are set up, so it is loaded and logged
        // once the activity has it.
        viewModel.loadStory(storyTemplate!!)
        logEvent("puzzle_edit_page", "show", viewModel.createTrackSpec(false))
        // Posting defers the read until after layout, when makerView has its measured size.
        binding!!.root.post {
            previewSize = PuzzleWallpaperViewModel.getPreviewSize(binding?.makerView)
        }
        binding!!.makerView.setOnLayerClick {
            // A tap can still arrive while the activity is closing, and the picker must not be
            // launched from an activity that is going away.
            if (isFinishing || isDestroyed) {
                return@setOnLayerClick
            }
            pickImageLauncher.launch("image/*")
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        binding?.flLoading?.isVisible = isLoading
    }

    private fun onStoryLoaded(data: InsStoryRecord?) {
        val items = data ?: return
        // The background record comes first and the full template record replaces it; the maker
        // view sizes the layers itself once it is laid out.
        binding?.makerView?.record = items
    }

    /**
     * Only a completed crop with a bitmap reaches cropAsset. A missing bitmap, a layer without a
     * record, or a failed crop shows an error toast, and a crop still running does nothing.
     */
    private fun onCropBitmapUpdated(layer: MediaLayer?) {
        layer ?: return
        val crop = layer.clipContainer()
        if (crop.isCompleted) {
            val bitmap = crop.output.bitmap
            if (bitmap == null) {
                Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show()
            } else {
                val record = layer.record
                if (record != null) {
                    viewModel.cropAsset(record.id, bitmap)
                } else {
                    Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show()
                }
                val assets = layer.assets
                // The refresh waits until no asset of the layer is still processing, so the last
                // crop to finish triggers it.
                if (assets.any { it.processing().isProcessing }) {
                    return
                }
                binding?.makerView?.refreshAssets()
            }
        } else if (crop.isFailed) {
            Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onUpdateProgress(progress: Int) {
        progressDialog?.setProgress(progress)
    }

    private fun onWallpaperSaveFailed(isFailed: Boolean) {
        if (isFailed) {
            Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show()
            progressDialog?.setProgress(-1)
        }
    }

    private fun onImageSaved(uri: Uri?) {
        uri ?: return
        progressDialog?.showApplyReady()
    }

    /**
     * Progress moves from 10 to 50 here. The finished bitmap goes to saveWallpaper, and a null
     * bitmap is reported as a failed save.
     */
    internal fun renderWallpaper() {
        progressDialog?.startUnlocking()
        progressDialog?.setProgress(10)
        // Output spans the screen width at a 0.56 (about 9:16) aspect ratio
        val size = Size(ScreenMetrics.screenWidth, (ScreenMetrics.screenWidth / 0.56).toInt())
        val preview = binding?.makerView

        val bitmap = if (preview == null || size.width <= 0 || size.height <= 0) {
            null
        } else {
            val width = size.width
            val height = size.height
            val layers = preview.record?.layers
            // A record with no layers renders nothing and counts as a failure. A null layer list
            // still produces an empty canvas at the preview size.
            if (layers != null && layers.isEmpty()) {
                null
            } else {
                // Layers are drawn at the view's own pixel size, so their coordinates need no
                // conversion before scaling.
                val bitmap = Bitmap.createBitmap(
                    preview.width, preview.height, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                if (layers != null) {
                    for (layer in layers) {
                        // Selectable interactive layers are skipped. Every NonInteractiveLayer is
                        // drawn, and so is any other layer that is not selectable.
                        if (layer !is NonInteractiveLayer && layer.isSelectable()) {
                            continue
                        }
                        layer.draw(canvas)
                    }
                }
                val matrix = Matrix()
                // Fit-inside scale, centred. For a screen width of 1080 the target is 1080×1928. A
                // 900×1600 preview gives min(1.2, 1.205) = 1.2, so it is scaled to 1080×1920 with
                // dx = 0 and dy = 4.
                val factor = minOf(
                    (width) / bitmap.width.toFloat(), (height) / bitmap.height.toFloat()
                )
                matrix.postScale(factor, factor)
                val dx = (width - bitmap.width * factor) / 2f
                val dy = (height - bitmap.height * factor) / 2f
                matrix.postTranslate(dx, dy)
                Bitmap.createBitmap(
                    width, height, Bitmap.Config.ARGB_8888
                ).also { Canvas(it).drawBitmap(bitmap, matrix, null) }
            }
        }
        progressDialog?.setProgress(50)
        if (null != bitmap) {
            viewModel.saveWallpaper(bitmap)
        } else {
            // With no bitmap, saveWallpaper is not called; a true Event is posted to saveResult
            // instead.
            viewModel.saveResult.value = Event(true)
        }
    }

    internal fun showUnlockDialog() {
        // Mode and arguments are staged on the sheet's companion before newInstance builds the
        // sheet, with this activity passed as its UnlockHost.
        UnlockBottomSheetFragment.setMode(0)
        UnlockBottomSheetFragment.pendingArgs.putString(
            "extra_unlock_title", getString(R.string.puzzle_wallpaper_unlock_title_text)
        )
        UnlockBottomSheetFragment.pendingArgs.putString(
            "extra_apply_btn_title",
            getString(R.string.unlock_successfully)
        )
        UnlockBottomSheetFragment.run { newInstance(this@PuzzleWallpaperActivity).showSheet(supportFragmentManager) }
    }

    /**
     * When nothing has been saved yet, Uri.EMPTY is passed to the result page.
     */
    internal fun openResultPage() {
        val spec = viewModel.createTrackSpec(true)
        PuzzleWallpaperResultActivity.start(
            this, viewModel.savedUriLive.value ?: Uri.EMPTY, spec
        )
        finish()
    }

    fun showExitDialog() {
        GeneralDialogFragment.run {
            setContent(getString(R.string.puzzle_wallpaper_exit_dialog_text))
            args.putCharSequence("title_text", getString(R.string.puzzle_wallpaper_exit_dialog_title))
            args.putInt("contentColor", R.color.native4_content_desc_text_color)
            setNegative(getString(R.string.quit))
            // Quit leaves without saving. The finish override still shows the exit ad.
            setNegativeClick {
                finish()
            }
            setPositive(getString(R.string.puzzle_wallpaper_exit_dialog_positive))
            setPositiveColor(R.color.font_create_positive_text_color)
            setPositiveClick {
                // The user stays in the editor
            }
            create()
        }.show(supportFragmentManager, "QuitDialog")
    }

    inner class AddAssetImageListener : ActivityResultCallback<Uri?> {
        override fun onActivityResult(result: Uri?) {
            if (isFinishing || isDestroyed) {
                return
            }
            // A cancelled pick returns null and is ignored.
            addStoryAsset(result ?: return)
        }
    }

    inner class AddAssetResultListener : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            if (isFinishing || isDestroyed) {
                return
            }
            // A non-OK result shows photo_unknown_error, while an OK result without a data uri
            // shows unknown_error.
            if (result.resultCode != Activity.RESULT_OK) {
                Toast.makeText(this@PuzzleWallpaperActivity, R.string.photo_unknown_error, Toast.LENGTH_SHORT).show()
                return
            }
            result.data?.data?.let(::addStoryAsset)
                ?: Toast.makeText(this@PuzzleWallpaperActivity, R.string.unknown_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun addStoryAsset(uri: Uri) {
        binding?.makerView?.addPhotoNewLayer(uri)
    }

    override fun attach(fragment: UnlockBottomSheetFragment?) {
        progressDialog = fragment
    }

    /**
     * Whenever the sheet detaches, the activity moves on to the result page, whether or not the
     * unlock finished.
     */
    override fun detach() {
        openResultPage()
    }

    override fun setOid(action: String) {
    }

    override fun getDownloadTask(): OidAd = UnlockRw.EVENT

    override fun getUnlockConfig(): BaseNativeAdStrategy = UnlockNa.EVENT

    override fun getRequiredCount(): Int = 1

    override fun onUnlockComplete() {
        // isReady is set before rendering, so from here on back and close go to the result page
        // even if the save then fails.
        viewModel.isReady = true
        renderWallpaper()
        logEvent("puzzle_edit_page", "unlock", viewModel.createTrackSpec(true))
        UnlockSuccessNab.EVENT.loadAd(this)
    }

    override fun onResume() {
        super.onResume()
        // These loads run on every resume, so they repeat each time the user returns to the
        // editor.
        UnlockRw.EVENT.loadAd(this)
        UnlockNa.EVENT.loadAd(this)
    }

    override fun finish() {
        // The exit ad is shown on every finish, including the early finish in initData and the
        // finish after the result page is opened.
        DetailExitIn.EVENT.showAd(this)
        super.finish()
    }
}
