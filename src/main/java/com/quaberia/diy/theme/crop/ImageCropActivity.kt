/*
 * Shows the image named by the launching intent's data Uri in a crop view, crops it when the user
 * taps apply, and returns the saved Uri to the caller as RESULT_OK. Callers build the intent with
 * createIntent. readIntentExtras reads the Uri and the viewport ratio. initObservers then wires
 * the view model's LiveData to the view and starts loading, so it needs imageUri to be set first.
 * Results flow back through saveCropDone, notifyMessage and finishEvent.
 */
package com.quaberia.diy.theme.crop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import databinding.ActivityImageCropBinding
import e90.ActivityHelper
import imagecrop.CropViewModel
import app.common.resource.setThrottledClickListener

class ImageCropActivity : BaseCompatActivity<ActivityImageCropBinding>() {

    private val viewModel by viewModels<CropViewModel>()

    /**
     * Stays Uri.EMPTY until readIntentExtras copies the intent data. This is the Uri handed to
     * loadFromUri.
     */
    private var imageUri: Uri = Uri.EMPTY

    override fun createBinding(): ActivityImageCropBinding = ActivityImageCropBinding.inflate(layoutInflater)

    override fun initObservers() {
        viewModel.saveCropDone.observe(this, ::onSaveCropDone)
        viewModel.notifyMessage.observe(this, ::onNotify)
        viewModel.finishEvent.observe(this) { finish() }
        viewModel.bitmap.observe(this) { binding!!.cropView.setBitmapResult(it) }

        binding!!.btnApply.setThrottledClickListener { onApply() }

        viewModel.loadFromUri(applicationContext, imageUri)
    }

    override fun initStatusBar() =
        ActivityHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.diy_image_crop_bg_color))

    override fun readIntentExtras() {
        // finish() only schedules closing, so the viewport ratio below is still set when there is
        // no data.
        when (intent?.data) {
            null -> finish()
            else -> imageUri = intent.data ?: Uri.EMPTY
        }
        // Without the extra, for example from an intent not built by createIntent, the ratio falls
        // back to 1.36.
        binding!!.cropView.setViewportRatio(
            if (intent.hasExtra(KEY_VIEWPORT_RATIO)) intent.getFloatExtra(KEY_VIEWPORT_RATIO, 1.36f)
            else 1.36f
        )
    }

    private fun onSaveCropDone(uri: Uri) {
        setResult(RESULT_OK, Intent().setData(uri))
        finish()
    }

    private fun onNotify(messageRes: Int) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
    }

    /**
     * The view model receives the bitmap cut from the crop view, and its outcome arrives through
     * saveCropDone or notifyMessage.
     */
    private fun onApply() = viewModel.crop(this, binding!!.cropView.getCroppedBitmap())

    companion object {

        private const val KEY_VIEWPORT_RATIO = "ViewportRatio"

        private const val KEY_CROP_FILE_NAME = "crop_file_name"

        fun createIntent(
            context: Context,
            uri: Uri?,
            viewportRatio: Float = 1.36f,
            cropFileName: String? = null
        ): Intent {
            return Intent(context, ImageCropActivity::class.java).apply {
                putExtra(KEY_VIEWPORT_RATIO, viewportRatio)
                data = uri
                putExtra(KEY_CROP_FILE_NAME, cropFileName)
            }
        }
    }
}
