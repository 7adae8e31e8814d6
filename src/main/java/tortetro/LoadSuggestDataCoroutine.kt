package tortetro

import ai.assist.role.SuggestDataFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSuggestDataCoroutine(module: ExtraSolreRaEditModule){
    // Fetches on the IO dispatcher, then replaces the whole suggestion list in one step.
    var data = withContext(
        Dispatchers.IO,
        SuggestDataFetcher(2, null)
    )
    val adapter = module.getSuggestedAdapter()
    val items: MutableList<Any?> = adapter.items
    items.clear()
    items.addAll(data)
    adapter.notifyDataSetChanged()
}
