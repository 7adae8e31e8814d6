package ai.art

import ai.remote.AiRemoteDataSource
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bootstrap.AppContextHolder
import app.common.resource.DebugFlags
import com.bralerix.ai.art.data.AlleDorGenerateItem
import com.bralerix.data.ai.data.AiGenerateItem
import com.bralerix.data.ai.data.AiRequestData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared state of the AI art generation: one item is generated at a time (currentItemData), and
 * each finished item joins itemListData. Item status: 0 requested in the background, 1 generating
 * on screen, 2 finished, 3 failed. LiveData values are set directly, so calls belong on the main
 * thread.
 */
object AlleDorHelper {
    private const val TAG = "AlleDorHelper"

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    val scope = MainScope()

    private var requestJob: Job? = null
    var queryJob: Job? = null

    /** Ticks of the poll task; every 10th tick queries the server. */
    var pollCount = 0

    /** Queries made for the current item. */
    var retryCount = 0

    /** Fake progress count, advanced by [progressTask]. */
    @JvmField
    var progress = 0

    /** While false the progress ticker stops rescheduling itself. */
    @JvmField
    var running = false

    @JvmField
    val progressTask = ProgressTicker(0)

    /** Polls the state of the current item once a second. */
    val pollTask = AlleDorAction(0)

    @JvmField
    val progressLive = MutableLiveData<Int>()
    val progressData: LiveData<Int> = progressLive

    val loading = MutableLiveData<Boolean>()

    val currentItemData = MutableLiveData<AlleDorGenerateItem?>()

    /** Items that finished, in the order they finished. */
    val itemListData = MutableLiveData<List<AlleDorGenerateItem>>()

    /**
     * Uploads the item's image with its style and starts polling for the result. A request while
     * another one loads is dropped. showProgress marks the item as generating on screen (status 1)
     * at once, as the generate screen's retry button does.
     */
    fun postAiRequest(item: AlleDorGenerateItem, showProgress: Boolean) {
        if (loading.value == true && currentItemData.value == item) {
            DebugFlags.logWarning(TAG, "postAiRequest: already exist loading task")
            return
        }
        requestJob?.cancel()
        queryJob?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        pollCount = 0
        retryCount = 0
        progress = 0
        running = false
        progressLive.value = 0
        loading.value = true
        item.promptId = null
        item.targetUri = null
        item.targetOnlineUrl = null
        item.taskId = SystemClock.elapsedRealtime().toString()
        if (showProgress) {
            item.status = 1
        } else if (item.status != 1) {
            item.status = 0
        }
        currentItemData.value = item
        if (item.status == 1) {
            startProgress()
        }
        mainHandler.postDelayed(ActivityRunnable(pollTask, 0), 1000L)
        requestJob = scope.launch {
            val file = withContext(Dispatchers.IO) { UploadFileFunction(item.originalUri).invoke() }
            if (file == null) {
                DebugFlags.logWarning(TAG, "postAiRequest: file is null $item")
                markFailed(item)
                return@launch
            }
            val feature = item.item
            val request = AiRequestData(feature.featureType, feature.featurePrompt ?: "", feature.featureStyle)
            request.imageSize = item.sizeName
            val result = AiRemoteDataSource.postAiRequest(request, file)
            DebugFlags.logInfo(TAG, "postAiRequest: upload result: $result")
            if (result == null || !result.hasSuccessful() || result.data.isNullOrEmpty()) {
                markFailed(item)
            } else if (currentItemData.value === item) {
                item.promptId = result.data
            }
        }
    }

    /** Asks the server for the item's result; a finished or failed answer ends the polling. */
    suspend fun queryAiResult(promptId: String) {
        val item = currentItemData.value ?: return
        if (item.promptId != promptId) return
        val response = AiRemoteDataSource.getAIGenerateItem(promptId)
        if (currentItemData.value !== item) return
        when {
            response == null -> {
                if (retryCount >= 18) markFailed(item) else schedulePoll()
            }
            response.isFailed() -> markFailed(item)
            response.status == AiGenerateItem.STATUS_FINISH -> {
                val url = response.url ?: response.urlList?.firstOrNull()
                if (url.isNullOrEmpty()) {
                    markFailed(item)
                } else {
                    markFinished(item, url)
                }
            }
            retryCount >= 18 -> markFailed(item)
            else -> schedulePoll()
        }
    }

    private fun schedulePoll() {
        mainHandler.postDelayed(ActivityRunnable(pollTask, 0), 1000L)
    }

    private fun markFinished(item: AlleDorGenerateItem, url: String) {
        loading.value = false
        item.targetOnlineUrl = url
        item.targetUri = Uri.parse(url)
        item.status = 2
        setProgress(100)
        val list = ArrayList(itemListData.value ?: emptyList())
        list.remove(item)
        list.add(item)
        itemListData.value = list
        currentItemData.value = item
    }

    private fun markFailed(item: AlleDorGenerateItem) {
        loading.value = false
        mainHandler.removeCallbacksAndMessages(null)
        item.status = 3
        setProgress(100)
        if (currentItemData.value === item) {
            currentItemData.value = item
        }
    }

    /** Publishes the given progress and stops the fake progress run. */
    fun setProgress(value: Int) {
        running = false
        progress = value
        progressLive.value = value
    }

    /** Starts the fake progress: fast up to 79, then slowly towards 99. */
    fun startProgress() {
        if (running) return
        running = true
        mainHandler.postDelayed({ progressTask.invoke() }, 100L)
    }

    /**
     * Pauses (false) or resumes (true) the polling of the current item, as while an ad covers the
     * screen.
     */
    fun toggleQuery(active: Boolean) {
        if (active) {
            val item = currentItemData.value ?: return
            if (item.status == 2 || item.status == 3) return
            currentItemData.value = item
            schedulePoll()
            if (item.status == 1) startProgress()
        } else {
            queryJob?.cancel()
            mainHandler.removeCallbacksAndMessages(null)
            running = false
        }
    }

    /** Drops all jobs and state, as when a new image is picked. */
    fun reset() {
        mainHandler.removeCallbacksAndMessages(null)
        requestJob?.cancel()
        requestJob = null
        queryJob?.cancel()
        queryJob = null
        pollCount = 0
        retryCount = 0
        progress = 0
        running = false
        loading.value = false
        progressLive.value = 0
        currentItemData.value = null
        itemListData.value = emptyList()
    }

    /** Saves the generated image at url to the gallery; true when saved. */
    suspend fun downloadToFile(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val context = AppContextHolder.getInstance().context
        return withContext(Dispatchers.IO) {
            SaveImageCoroutine(AlleDorSaveTask(url), context, url).invoke()
        }
    }

    /** Saves the watermarked bitmap of the image at url to the gallery; true when saved. */
    suspend fun saveWaterItem(bitmap: Bitmap, url: String?): Boolean {
        val context = AppContextHolder.getInstance().context
        val name = if (url.isNullOrEmpty()) "ai_art_${System.currentTimeMillis()}.png" else url
        return withContext(Dispatchers.IO) {
            SaveWaterImageCoroutine(AlleDorSaveTask(name), bitmap, name, context).invoke()
        }
    }
}
