/*
 * Crops an image passed as the intent's data uri and returns the saved result to the caller.
 * initView stores the uri and sets the crop viewport ratio; initData subscribes to the view
 * model's bitmap, finish and save events, wires the apply button, and then starts loading the
 * image. Pressing apply sends the crop view's bitmap to the view model, and a non-null saved uri
 * comes back as the RESULT_OK intent's data.
 */
package com.bralerix.themecreator.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import base.BindingActivity
import databinding.ActivityImageCropBinding
import imagecrop.CropViewModel

class ImageCropActivity : BindingActivity<ActivityImageCropBinding>() {

    private val viewModel by viewModels<CropViewModel>()

    /**
     * Stays Uri.EMPTY when the intent carries no data.
     */
    private var imageUri: Uri = Uri.EMPTY

    override fun inflateBinding(): ActivityImageCropBinding {
        return ActivityImageCropBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String {
        return "ImageCrop"
    }

    override fun initView() {
        // finish() does not return early, so the ratio setup below still runs with imageUri left
        // empty.
        if (intent?.data == null) {
            finish()
        } else {
            imageUri = intent.data ?: Uri.EMPTY
        }
        // The same fallback ratio is used whether the extra is absent or unreadable.
        binding.cropView.setViewportRatio(
            if (intent.hasExtra("ViewportRatio")) intent.getFloatExtra(
                "ViewportRatio",
                1.3636364f
            ) else 1.3636364f
        )
    }

    override fun initData() {
        viewModel.bitmap.observe(this) {
            binding.cropView.setBitmapResult(it)
        }
        viewModel.finishEvent.observe(this) {
            finish()
        }
        viewModel.saveCropDone.observe(this) {
            // A null uri sets no result and leaves the activity open.
            if (it != null) {
                setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        data = it
                    }
                )
                supportFinishAfterTransition()
            }
        }
        binding.btnApply.setOnClickListener {
            viewModel.crop(
                this,
                binding.cropView.getCroppedBitmap()
            )
        }
        // Loading uses the application context, so the view model does not hold this activity.
        viewModel.loadFromUri(applicationContext, imageUri)
    }

    companion object {
        /**
         * A null uri makes initView finish the activity.
         */
        fun createIntent(context: Context, uri: Uri?): Intent {
            return Intent(context, ImageCropActivity::class.java).apply {
                data = uri
            }
        }
    }
}
