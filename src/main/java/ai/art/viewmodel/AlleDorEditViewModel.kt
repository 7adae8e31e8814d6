/*
 * Turns an edited image into a cached JPEG, publishes its content Uri and schedules an AI
 * generation request for it. It also decodes picked images into bitmaps no longer than 1920 on
 * their longer side. applyEditedBitmap saves off the main thread, sets outputUri and calls
 * startAiRequest with the delay on, so the request is posted 19 seconds later unless
 * restartAiRequest posts it at once or cancels it. requestJob holds the pending delayed post and
 * lastGenerateItem holds the request it will send. startAiRequest needs a selected feature and
 * reads the selected ratio at the moment it runs.
 */
package ai.art.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ai.art.AlleDorHelper
import ai.art.AlleDorSize
import com.bralerix.ai.art.data.AlleDorGenerateItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.utils.app.BitmapUtils
import com.bralerix.utils.app.ErrorLogger
import com.bralerix.utils.app.FileUtils
import app.common.resource.UriHelper
import exif.ExifReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class AlleDorEditViewModel : ViewModel() {

    /**
     * Each mutable LiveData here is public and paired with a read-only view of the same object.
     */
    val featureList = MutableLiveData<List<AiPicToPicFeatureItem>>()
    val featureListView: LiveData<List<AiPicToPicFeatureItem>> = featureList

    val selectedFeatureLive = MutableLiveData<AiPicToPicFeatureItem>()
    val selectedFeatureLiveView: LiveData<AiPicToPicFeatureItem> = selectedFeatureLive

    val ratioOptions = MutableLiveData<List<AlleDorSize>>()
    val ratioOptionsView: LiveData<List<AlleDorSize>> = ratioOptions

    val selectedRatio = MutableLiveData<AlleDorSize>()
    val selectedRatioView: LiveData<AlleDorSize> = selectedRatio

    /**
     * Set only by decodeUriForBitmap, and only when decoding succeeds.
     */
    val bitmapResult = MutableLiveData<Bitmap>()
    val bitmapResultView: LiveData<Bitmap> = bitmapResult

    /**
     * In this class it is emitted only when decodeUriForBitmap gets a null bitmap; bitmapResult is
     * then left unchanged.
     */
    val applyDone = MutableLiveData<Unit>()
    val applyDoneView: LiveData<Unit> = applyDone

    /**
     * Holds null when no bitmap was given or saving failed, otherwise the content Uri of the saved
     * file; restartAiRequest reads it.
     */
    val outputUri = MutableLiveData<Uri>()
    val outputUriView: LiveData<Uri> = outputUri

    /** 最近一次组装的生图请求数据。 */
    var lastGenerateItem: AlleDorGenerateItem? = null

    /** 延迟提交 AI 请求的 Job。 */
    var requestJob: Job? = null

    /** 提交 AI 请求前的等待时长（毫秒）。 */
    val requestTimeoutMs = 19L * 1000L

    /** 当前选中的图片 Uri。 */
    var selectedImageUri: Uri? = null

    // ---- TrackSpec 固定字段 --------------------------------

    /** TrackSpec 的页面名。 */
    var pageName: String = ""

    /** TrackSpec 的 source 字段。 */
    var sourceName: String = ""

    /** 把 bitmap 保存为缓存文件并发布其 Uri，保存成功时发起 AI 请求。 */
    fun applyEditedBitmap(context: Context, bitmap: Bitmap?) {
        // A null bitmap clears outputUri and starts no request, and it leaves any pending request
        // job as it is.
        if (bitmap == null) {
            outputUri.setValue(null)
            return
        }
        // viewModelScope runs on the main thread, so the setValue calls below are legal after the
        // save has run on Dispatchers.Default.
        viewModelScope.launch {
            val saved = withContext(Dispatchers.Default) { saveBitmap(context, bitmap) }
            outputUri.setValue(saved)
            // A request starts only for a non-null Uri with a non-empty string form, and always
            // with the delay on.
            if (UriHelper.uriToString(saved).isNotEmpty() && saved != null) {
                startAiRequest(saved, true)
            }
        }
    }

    /** 组装带页面名、来源和特征名的 TrackSpec。 */
    fun buildTrackSpec(): TrackSpec {
        // With no selected feature the name extra is an empty string.
        return TrackSpec().apply {
            this.pageName = this@AlleDorEditViewModel.pageName
            putExtra("source", sourceName)
            putExtra("name", selectedFeatureLive.value?.featureDesc ?: "")
        }
    }

    /**
     * waitingGenerate 为 true 且仍有等待中的请求时立即重新提交；为 false 时取消等待中的请求。
     */
    fun restartAiRequest(waitingGenerate: Boolean) {
        // Without a saved output Uri nothing happens, not even a cancel.
        val rawUri = outputUri.value ?: return
        if (waitingGenerate) {
            // Only a job that is still active is replaced: startAiRequest cancels it and posts at
            // once. If the job has finished or was never started, nothing is sent from here.
            if (requestJob?.isActive == true) {
                startAiRequest(rawUri, false)
                return
            }
        } else {
            // Cancelling during the delay stops the post; outputUri and lastGenerateItem stay set,
            // so a later startAiRequest can resubmit.
            requestJob?.cancel()
        }
    }

    /** 提交 AI 请求；autoTimeout 为 true 时先等待 [requestTimeoutMs] 再提交。 */
    fun startAiRequest(uri: Uri, autoTimeout: Boolean) {
        // Without a selected feature it returns before the cancel below, so an earlier pending
        // post stays scheduled.
        val feature = selectedFeatureLive.value ?: return
        val ratio = selectedRatio.value
        // Without a selected ratio the request uses ratio 1f named "1:1".
        val ratioValue = ratio?.ratio ?: 1f
        val ratioName = ratio?.name ?: "1:1"
        // The item is rebuilt on every start, so the current feature, uri and ratio are used.
        lastGenerateItem = AlleDorGenerateItem(feature, uri, ratioValue, ratioName)
        // Both paths cancel first, so at most one delayed post is pending, and an immediate post
        // also drops a waiting one.
        if (requestJob?.isActive == true) {
            requestJob?.cancel()
        }
        if (autoTimeout) {
            requestJob = viewModelScope.launch {
                // A cancel during this 19000 ms delay ends the coroutine before the post is made.
                delay(requestTimeoutMs)
                lastGenerateItem?.let {
                    AlleDorHelper.postAiRequest(it, false)
                }
            }
        } else {
            lastGenerateItem?.let {
                AlleDorHelper.postAiRequest(it, false)
            }
        }
    }

    /** 在 IO 线程解码 uri 对应的图片；失败时通知 [applyDone]。 */
    fun decodeUriForBitmap(context: Context, uri: Uri) {
        viewModelScope.launch {
            // Decoding runs on Dispatchers.IO; the result is published back on the main thread.
            val bmp = withContext(Dispatchers.IO) { getBitmapFromUri(context, uri) }
            if (bmp == null) {
                applyDone.setValue(Unit)
                return@launch
            }
            bitmapResult.setValue(bmp)
        }
    }

    /**
     * Reads the EXIF rotation from one descriptor, then decodes from a second one, downsampled,
     * and rotates the result. Any Throwable yields null.
     */
    private fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? {
        return try {
            // If this first open fails, the rotation is read with a null descriptor and decoding
            // still goes on.
            val fd = try {
                context.contentResolver.openFileDescriptor(uri, "r")
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            val rotation = ExifReader.getRotation(fd?.fileDescriptor)
            fd?.close()
            // The second descriptor is required: if it cannot be opened the method returns null.
            val fd2 = try {
                context.contentResolver.openFileDescriptor(uri, "r")
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } ?: return null
            val fileDesc = fd2.fileDescriptor
            // This first pass only fills outWidth and outHeight, without allocating pixels.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFileDescriptor(fileDesc, null, options)
            options.inSampleSize = 1
            // Halves the longer side until it is at most 1920, doubling inSampleSize per
            // halving; e.g. 4000 → 2000 → 1000 gives inSampleSize 4.
            var w = Math.max(options.outWidth, options.outHeight)
            while (w > 1920) {
                w /= 2
                options.inSampleSize *= 2
            }
            options.inJustDecodeBounds = false
            // The second pass decodes real pixels using the inSampleSize computed above.
            var src = BitmapFactory.decodeFileDescriptor(fileDesc, null, options)
            fd2.close()
            // A rotation of 0 keeps the decoded bitmap. Otherwise a filtered, rotated copy
            // replaces it; for example, 90 swaps width and height.
            if (rotation != 0) {
                val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
                src = Bitmap.createBitmap(
                    src,
                    0,
                    0,
                    src.width,
                    src.height,
                    matrix,
                    true
                )
            }
            src
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    private fun saveBitmap(context: Context, bitmap: Bitmap): Uri? {
        return try {
            // The file name never changes within the alledor_cache directory, so each save
            // overwrites the previous output; JPEG quality is 100.
            val fileDir = File(FileUtils.getCacheDir(context, "alledor_cache"), "ai_art.jpg")
            val imgFile = BitmapUtils.saveAsJpeg(bitmap, fileDir, 100)
            // The file is exposed as a FileProvider content Uri under a fixed authority. Any
            // exception is logged and yields null.
            FileProvider.getUriForFile(
                context,
                "com.ikeyboard.theme.thunder.neon.wolf.provider.files",
                imgFile
            )
        } catch (e: Exception) {
            ErrorLogger.logException(e)
            null
        }
    }
}
