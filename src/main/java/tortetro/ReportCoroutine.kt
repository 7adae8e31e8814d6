/*
 * Sends the chosen report reason along with the loadingItem key and the pendingText stored by the
 * last successful rewrite. During the call the progress view replaces the report content. Success
 * shows a toast, logs a "report" event and calls onReported. Failure shows a network error toast.
 */
package tortetro

import com.bralerix.ai.chat.report.ReportItem
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.hide
import com.bralerix.widget.show
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.data.remote.DatasetRemoteDataSource
import app.rizz.RizzMasterNames
import e90.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import track.logEvent

/**
 * Submits the chosen report option of [module] as a coroutine block; the continuation argument
 * is unused.
 */
class ReportCoroutine(
    val module: BackSolreRaModule,
    val reportPair: Pair<Int, ReportItem>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = module.reportCoroutine(reportPair)
}

/**
 * Only the ReportItem half of the pair is read; the Int is ignored here.
 */
private suspend fun BackSolreRaModule.reportCoroutine(reportPair: Pair<Int, ReportItem>) {
    // Show the loading view while the report is submitted.
    binding?.reportProgress?.show()
    binding?.reportContent?.hide()
    val success = DatasetRemoteDataSource.submitFeedback(
        reportPair.second.text,
        "rizz_master",
        loadingItem?.key ?: "",
        pendingText,
    )
    // The views are restored before branching, so the spinner is hidden after both success and
    // failure.
    binding?.reportProgress?.hide()
    binding?.reportContent?.show()
    if (success) {
        ToastUtils.show(R.string.report_item_toast)
        val key = loadingItem?.key ?: ""
        val title = loadingItem?.title ?: ""
        val spec = TrackSpec().apply {
            pageName = RizzMasterNames.resolveRizzMasterName()
            this.key = key
            this.title = title
        }
        logEvent("rm_kb", "report", spec)
        onReported()
    } else {
        ToastUtils.show(R.string.error_internet)
    }
}
