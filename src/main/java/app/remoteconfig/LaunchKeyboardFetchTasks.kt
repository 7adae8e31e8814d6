package app.remoteconfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程依次执行各拉取任务的 fetch()。
 */
suspend fun launchKeyboardFetchTasks() {
    withContext(Dispatchers.IO) {
        // Fetches run one after another. An exception from the GIF fetch skips the performance one.
        listOf(
            keyboardGifFetchTask,
            performanceFetchTask,
        ).forEach { it.fetch() }
    }
}
