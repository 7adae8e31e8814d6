/*
 * Holds the fetch state for one content model: a cache id, a coroutine scope for its work, the
 * current job, and an insertion-ordered cache of load-more flags and page numbers for each
 * category key.
 */
package app.giphy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class GiphyFetchState(
    val cacheId: Int,
    val scope: CoroutineScope,
) {
    companion object

    val cache = LinkedHashMap<String, LoadParams>()
    var job: Job? = null

    /**
     * A null key, an empty key or a key missing from the cache all yield false.
     */
    fun isContinueLoadMore(key: String?): Boolean {
        val cacheKey = key ?: ""
        if (cacheKey.isEmpty()) return false
        return cache[cacheKey]?.hasCanLoadMore ?: false
    }

    data class LoadParams(
        /**
         * 是否还可以继续加载更多
         */
        val hasCanLoadMore: Boolean = false,

        /**
         * 页别
         */
        val requestPage: Int = 0,
    )
}
