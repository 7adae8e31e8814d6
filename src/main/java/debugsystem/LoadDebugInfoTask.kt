/*
 * Runs BuildDebugItemsTask off the main thread and publishes its result and loading state to the
 * ViewModel's LiveData.
 */
package debugsystem

import com.kk.debug.tools.model.DebugItemContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDebugInfoTask(private val viewModel: DebugSystemViewModel) {

    suspend fun load() {
        // The coroutine runs on viewModelScope's main dispatcher, so setting value directly is
        // allowed; only build moves to IO.
        viewModel.mutableLoading.value = true
        try {
            val items = withContext(Dispatchers.IO) {
                BuildDebugItemsTask(viewModel).build()
            }
            viewModel.mutableDebugItems.value = items
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure observers get an empty list, not stale or missing data.
            viewModel.mutableDebugItems.value = emptyList()
        } finally {
            // The finally block clears loading whether the build succeeded or threw.
            viewModel.mutableLoading.value = false
        }
    }
}
