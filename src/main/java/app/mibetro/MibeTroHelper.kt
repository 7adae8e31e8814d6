/*
 * Runs one image-to-image background generation request at a time and exposes its progress and
 * outcome to the UI through LiveData. postAiRequest marks the item as loading and copies or
 * re-encodes the picked image into the cache on the IO dispatcher. It then posts the image with
 * the item's feature type, prompt and style, and stores the returned prompt id on the current
 * item. A main-thread handler drives a simulated progress counter and a one-second cancelTask,
 * which calls setActive(true) to either wait again or launch a query job once a prompt id exists.
 * cancelCurrent and markItemFailed end a run, and reset clears jobs, callbacks and state; since
 * LiveData values are set directly, callers must stay on the main thread.
 */
package app.mibetro

import ai.remote.AiRemoteDataSource
import app.ai.AiRoleRepository
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import diy.background.AiRepositoryHolder
import app.bootstrap.AppContextHolder
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.data.ai.data.AiRequestData
import app.torrazo.DiyTrackHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.resource.DebugFlags

object MibeTroHelper {
    /**
     * requestJob holds the upload coroutine and promptJob the query coroutine; setActive(false)
     * and reset cancel both.
     */
    private var requestJob: Job? = null
    private var promptJob: Job? = null
    private var uploadProgress = 0
    /**
     * Multiplied by 10 when a failure is tracked; within this object it is only ever set back to
     * zero.
     */
    var pollCount = 0
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    val scope = MainScope()
    val loadingState = MutableLiveData<Boolean>()
    private val retryVisible = MutableLiveData<Boolean>()
    val retryVisibleView: LiveData<Boolean> = retryVisible
    private val resultVisible = MutableLiveData<Boolean>()
    val resultVisibleView: LiveData<Boolean> = resultVisible

    private val progressLiveData = MutableLiveData<Int>()
    val progressView: LiveData<Int> = progressLiveData
    /**
     * Gates progressTask: while false, a pending tick neither advances the counter nor reschedules
     * itself.
     */
    private var active = true
    val currentItem = MutableLiveData<DiyBgAiItem?>()
    val currentItemView: LiveData<DiyBgAiItem?> = currentItem

    private val styleItems = MutableLiveData<List<AiPicToPicFeatureItem>?>()
    val aiService = AiRepositoryHolder()
    /**
     * Set when cancelCurrent meets an item with status 0, so the next setActive(true) turns into
     * another cancelCurrent instead of polling.
     */
    private var cancelled = false

    // fake progress runnable
    private val progressTask = Runnable {
        // A tick fires every 857 ms and adds 1 until the value reaches 99, so counting from 0
        // takes about 85 seconds; after that it keeps rescheduling without changing the value.
        if (active) {
            val progress = progressLiveData.value ?: 0
            if (progress < 99) {
                progressLiveData.value = progress + 1
            }
            startProgress()
        }
    }

    // Re-checks the current item once its prompt id may be available.
    val cancelTask = Runnable {
        setActive(true)
    }
    private var waitCount = 0

    fun markItemFailed(item: DiyBgAiItem?) {
        loadingState.value = false
        item?.apply {
            // stopProgress(0) stops the ticks and resets the bar to 0 before observers see the
            // updated item.
            status = 3
            stopProgress(0)
            currentItem.value = this
            DiyTrackHelper.trackAiFailed(item, pollCount * 10)
        }
    }

    fun stopProgress(targetProgress: Int) {
        // Passing -1 stops the timer but leaves the shown progress unchanged.
        if (targetProgress != -1) {
            progressLiveData.value = targetProgress
        }
        active = false
        mainHandler.removeCallbacks(progressTask)
    }

    fun cancelCurrent() {
        loadingState.value = false
        mainHandler.removeCallbacks(cancelTask)
        currentItem.value?.let { item ->
            if (item.status != 0) {
                item.status = 3
                currentItem.value = item
            } else {
                cancelled = true
            }
        }
    }

    fun reset() {
        //remove all jobs
        mainHandler.removeCallbacksAndMessages(null)
        requestJob?.cancel()
        requestJob = null
        promptJob?.cancel()
        promptJob = null
        //reset
        uploadProgress = 0
        pollCount = 0
        active = false
        cancelled = false
        styleItems.value = null
        currentItem.value = null

        loadingState.value = false
    }

    fun setActive(isActive: Boolean) {
        if (isActive) {
            if (cancelled) {
                cancelCurrent()
                return
            }
            val item = currentItem.value
            // Reassigning the same item re-notifies observers.
            currentItem.value = item
            // With no prompt id yet, this check runs again in one second while the progress keeps
            // ticking.
            if (item?.promptId.isNullOrEmpty()) {
                mainHandler.postDelayed(cancelTask, 1000L)
                startProgress()
            } else {
                val promptId = item?.promptId ?: ""
                // Stored in promptJob so that setActive(false) or reset can cancel it.
                promptJob = scope.launch { QueryDiyBgAiItemCoroutine(promptId).run() }
                startProgress()
            }
        } else {
            requestJob?.cancel()
            promptJob?.cancel()
            mainHandler.removeCallbacks(cancelTask)
        }
    }

    fun postAiRequest(item: DiyBgAiItem) {
        // Refuses a second request while one is loading, so the shared fields are never
        // overwritten mid-run.
        if (loadingState.value == true) {
            DebugFlags.logWarning("MibeTroHelper", "postAiRequest: already exist loading task")
            return
        }
        uploadProgress = 0
        pollCount = 0
        loadingState.value = true
        cancelled = false
        // A task id is generated only when absent, so resubmitting the same item keeps its id.
        if (item.taskId == null) {
            item.taskId = SystemClock.elapsedRealtime().toString()
        }
        // Any non-zero status becomes 1; for status 0 neither the retry timer nor the progress
        // ticks are started below.
        if (item.status != 0) {
            item.status = 1
        }
        currentItem.value = item
        requestJob = scope.launch {
            if (item.status != 0) {
                mainHandler.postDelayed(cancelTask, 1000L)
                startProgress()
            }
            val file: File? = getUploadFile(item.originalUrl)
            file?.let {
                val request = AiRequestData(
                    item.item.featureType,
                    item.item.featurePrompt ?: "",
                    item.item.featureStyle
                )
                // Suspends inside MainScope, so the code after it runs back on the main thread,
                // where LiveData values may be set.
                val result = AiRemoteDataSource.postAiRequest(request, file)

                DebugFlags.logInfo("MibeTroHelper", "postAiRequest: upload result: $result")
                // A null result, an unsuccessful one or empty data all end the run; on success
                // only the prompt id is stored, and the pending cancelTask picks it up within a
                // second.
                if (result == null || !result.hasSuccessful() || result.data.isNullOrEmpty()) {
                    cancelCurrent()
                } else {
                    currentItem.value?.promptId = result.data
                }
            } ?: run {
                DebugFlags.logWarning("MibeTroHelper", "postAiRequest: file is null $item")
                cancelCurrent()
            }
        }
    }

    // Copies the picked image into the cache; formats other than jpg, jpeg, webp and png are re-encoded as JPEG first.
    private suspend fun getUploadFile(uri: Uri): File? = withContext(Dispatchers.IO) {
        try {
            val contentResolver = AppContextHolder.instance.context.contentResolver
            if (contentResolver != null) {
                val type = contentResolver.getType(uri)
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: ""
                val lowerExtension = extension.lowercase(Locale.ROOT)
                // An unknown MIME type gives an empty extension and takes this branch too, so the
                // image is decoded and re-encoded, falling back to a plain copy if decoding fails.
                if (lowerExtension != "jpg" && lowerExtension != "jpeg" && lowerExtension != "webp"
                    && lowerExtension != "png"
                ) {
                    return@withContext saveCompressedImage(contentResolver, uri)
                        ?: copyToCache(contentResolver, uri, extension)
                }
                return@withContext copyToCache(contentResolver, uri, extension)
            }
        } catch (e: Exception) {
            if (DebugFlags.DEBUG) {
                Log.e("MibeTroHelper", "getUploadFile: ", e)
            }
        }
        null
    }

    fun startProgress() {
        active = true
        // Removing the pending tick first keeps a single tick chain even when startProgress is
        // called repeatedly.
        mainHandler.removeCallbacks(progressTask)
        mainHandler.postDelayed(progressTask, 857L)
    }

    suspend fun getAiStyleItems(): List<AiPicToPicFeatureItem>? {
        // Caches the fetched list; a null or empty list triggers a new fetch on the next call.
        if (styleItems.value.isNullOrEmpty()) {
            val value = AiRoleRepository.getDiyBgAiFeatureList()
            styleItems.value = value
        }
        return styleItems.value
    }

    @JvmStatic
    fun copyToCache(contentResolver: ContentResolver, uri: Uri, ext: String): File? {
        // An empty extension falls back to a .jpg name; names are made unique only by the current
        // millisecond.
        val fileName = if (ext.isEmpty()) {
            "img_${System.currentTimeMillis()}.jpg"
        } else {
            "img_${System.currentTimeMillis()}.$ext"
        }
        val file =
            File(AppContextHolder.instance.context.cacheDir.absolutePath, fileName)

        try {
            contentResolver.openInputStream(uri)?.use { input ->
                val out: OutputStream = FileOutputStream(file)
                out.use {
                    input.copyTo(out)
                    out.flush()
                }
                // A missing or zero-length copy returns null; if openInputStream returns null,
                // execution falls through to the final null.
                return if (file.exists() && file.length() > 0) file else null
            }
        } catch (e: Exception) {
            // A partly written file is deleted when copying throws.
            if (file.exists()) {
                file.delete()
            }
        }
        return null
    }

    @JvmStatic
    @Throws(IOException::class)
    fun saveCompressedImage(contentResolver: ContentResolver, uri: Uri): File? {
        val outputFile = File(
            AppContextHolder.instance.context.cacheDir.absolutePath,
            "img_${System.currentTimeMillis()}.jpg"
        )

        var success = false
        // If BitmapFactory cannot decode the stream, success stays false and the empty output file
        // is deleted below; I/O errors propagate to the caller.
        contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(outputFile).use { outputStream ->
                val bitmap = BitmapFactory.decodeStream(inputStream)
                bitmap?.let {
                    // Re-encodes at JPEG quality 80, whatever the source format was.
                    it.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                    outputStream.flush()
                    success = true
                }
            }
        }

        if (!success && outputFile.exists()) {
            outputFile.delete()
        }

        return if (success) {
            outputFile
        } else {
            null
        }
    }
}
