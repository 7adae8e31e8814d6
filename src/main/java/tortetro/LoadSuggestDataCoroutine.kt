/*
 * Loads suggestions on the IO dispatcher, then replaces the suggested adapter's items and redraws
 * them on the calling context.
 */
package tortetro

import ai.assist.role.SuggestDataFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSuggestDataCoroutine(module: ExtraSolreRaEditModule){
    var data = withContext(Dispatchers.IO) { SuggestDataFetcher.fetch() }
    val adapter = module.suggestedAdapter
    val items = adapter.items
    items.clear()
    items.addAll(data)
    adapter.notifyDataSetChanged()
}
