/*
 * Runs one poll of a remote AI generation job identified by promId and writes the outcome into the
 * shared MibeTroHelper state. With no network, the current item is marked failed. It is also
 * marked failed when the result is missing, reported as failed, or still has no url once pollCount
 * has reached 14. Otherwise, an empty url increments pollCount and posts MibeTroHelper.cancelTask
 * on the main handler one second later. A url leads to a download of the image, which is stored on
 * the item and published before loading ends.
 */
package app.mibetro

import ai.remote.AiRemoteDataSource
import android.widget.Toast
import app.bootstrap.AppContextHolder
import app.common.resource.DebugFlags
import com.bralerix.utils.app.NetworkUtils
import app.torrazo.DiyTrackHelper
import com.ikeyboard.theme.thunder.neon.wolf.R
import diy.background.UploadImageCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import track.logEvent

class QueryDiyBgAiItemCoroutine(private val promId: String) {

    suspend fun run() {
        val currentItem = MibeTroHelper.currentItemView.value
        DebugFlags.log("MibeTroHelper", "query: promId = $promId")
        val context = AppContextHolder.instance.context
        // This early return also skips the trailing trackAiInquire call, so offline attempts are
        // not tracked.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            MibeTroHelper.markItemFailed(currentItem)
            val itemKey = currentItem?.item?.featureDesc ?: ""
            DebugFlags.log(
                "MibeTroHelper",
                "query: promId = $promId, itemKey = $itemKey, not network"
            )
            Toast.makeText(
                context,
                R.string.network_error,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val promResult = AiRemoteDataSource.getAIGenerateItem(promId)
        // A null result and a result with a null or empty url both take this branch, and the inner
        // null check separates the two.
        if (promResult?.url.isNullOrEmpty()) {
            if (promResult == null) {
                MibeTroHelper.markItemFailed(currentItem)
                val itemKey = currentItem?.item?.featureDesc ?: ""
                DebugFlags.log(
                    "MibeTroHelper",
                    "query: promId = $promId, itemKey = $itemKey, data is null"
                )
            } else {
                // The poll is given up once pollCount has reached 14, whatever the remote status
                // says.
                if (promResult.isFailed() || MibeTroHelper.pollCount >= 14) {
                    MibeTroHelper.markItemFailed(currentItem)
                    val itemKey = currentItem?.item?.featureDesc ?: ""
                    DebugFlags.log("MibeTroHelper", "query: promId = $promId, itemKey = $itemKey, remote failed")
                } else {
                    MibeTroHelper.pollCount++
                    MibeTroHelper.mainHandler.postDelayed(MibeTroHelper.cancelTask, 1000)
                    val itemKey = currentItem?.item?.featureDesc ?: ""
                    DebugFlags.log("MibeTroHelper", "query: promId = $promId, itemKey = $itemKey, delay")
                }
            }
        } else if (currentItem == null) {
            MibeTroHelper.loadingState.value = false
            val itemKey = currentItem?.item?.featureDesc ?: ""
            DebugFlags.log("MibeTroHelper", "query: promId = $promId, itemKey = $itemKey, success")
        } else {
            currentItem.targetOnlineUrl = promResult?.url

            // Fetches the generated image on the IO dispatcher and returns its local Uri
            val uri = withContext(Dispatchers.IO) {
                UploadImageCoroutine(
                    MibeTroHelper.aiService, AppContextHolder.instance.context, currentItem.targetOnlineUrl ?: ""
                ).download()
            }
            currentItem.targetUri = uri
            // The item is fully updated before it is republished, so observers of
            // MibeTroHelper.currentItem see the url, the Uri and the status together.
            currentItem.status = 2
            MibeTroHelper.stopProgress(100)
            MibeTroHelper.currentItem.value = currentItem

            run {
                val diyTrackHelper = DiyTrackHelper

                // Time is reported as pollCount times ten, so three polls give "30".
                val time = MibeTroHelper.pollCount * 10
                val bundle = diyTrackHelper.newBaseSpec()
                bundle.putExtra("status", DiyTrackHelper.getAiStatus(currentItem))
                bundle.putExtra("name", currentItem.item?.featureDesc ?: "")
                bundle.putExtra("time", "$time")
                logEvent("ai_unlock_page", "generated", bundle)
            }

            MibeTroHelper.loadingState.value = false
            val itemKey = currentItem?.item?.featureDesc ?: ""
            DebugFlags.log("MibeTroHelper", "query: promId = $promId, itemKey = $itemKey, success")
        }
        // Runs after every path except the offline return, and also reports pollCount times ten.
        currentItem?.let {
            DiyTrackHelper.trackAiInquire(currentItem, MibeTroHelper.pollCount * 10)
        }
    }

}
