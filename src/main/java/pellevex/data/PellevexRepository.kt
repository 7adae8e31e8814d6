/*
 * Forwards each media request to the data source that the resolver returns for the given type. The
 * source is looked up again on every call, and every method suspends with the source's own result.
 */
package pellevex.data

import datasource.DataSourceResolver

class PellevexRepository(
    private val mediaDataSourceManager: DataSourceResolver
) {

    suspend fun getCategories(type: MediaType) = mediaDataSourceManager.dataSourceFor(type).getCategories()

    suspend fun getRecent(type: MediaType, limit: Int) = mediaDataSourceManager.dataSourceFor(type).getRecent(limit)

    suspend fun getTrending(type: MediaType, limit: Int) = mediaDataSourceManager.dataSourceFor(type).getTrending(limit)

    suspend fun search(type: MediaType, query: String, limit: Int) = mediaDataSourceManager.dataSourceFor(type).search(query, limit)

    suspend fun triggerShare(type: MediaType, slug: String, id: String) = mediaDataSourceManager.dataSourceFor(type).triggerShare(slug, id)
}
