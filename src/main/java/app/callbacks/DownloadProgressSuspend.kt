/*
 * Suspends until RecommendRepository.refresh() finishes, and does nothing else.
 */
package app.callbacks

import com.bralerix.ui.recommend.RecommendRepository

suspend fun DownloadProgressSuspend() {
    RecommendRepository.refresh()
}
