/*
 * Fetches clip pages, categories and share events from the clips service and turns the responses
 * into domain models. Every request runs through the helper's makeApiCall. The paged fetches then
 * fold the result: a failure passes through unchanged, and a success is mapped inside runCatching,
 * so a mapping exception also becomes a failure. The customer id is read once, at construction,
 * and is shared by the recent and share requests.
 */
package datasource

import app.api.ApiCallHelper
import app.api.CustomerIdentity
import app.service.ClipsService
import app.mapper.MediaItemMapper
import app.provider.CategoryStore
import com.bralerix.pellevex.data.model.Category
import com.bralerix.pellevex.data.model.MediaData
import com.bralerix.pellevex.dto.CategoryItem
import com.bralerix.pellevex.dto.MediaItemResponseDto

class ClipsDataSource(
    val apiCallHelper: ApiCallHelper,
    val clipsService: ClipsService,
    val mapper: MediaItemMapper,
    deviceInfoProvider: CustomerIdentity
) : DataSource {

    private val deviceId = deviceInfoProvider.customerId



    override suspend fun getTrending(page: Int): Result<MediaData> {
        return apiCallHelper.makeApiCall {
            clipsService.trending(page = page, perPage = 50)
        }.fold(
            onSuccess = { dto -> runCatching { toMediaData(dto) } },
            onFailure = { error -> Result.failure(error) }
        )
    }

    override suspend fun getRecent(page: Int): Result<MediaData> {
        return apiCallHelper.makeApiCall {
            clipsService.recent(customerId = deviceId, page = page, perPage = 50)
        }.fold(
            onSuccess = { dto -> runCatching { toMediaData(dto) } },
            onFailure = { error -> Result.failure(error) }
        )
    }

    /**
     * The helper's result is returned as is, with no mapping, and CategoryStore builds the request
     * parameters from the customer id and slug.
     */
    override suspend fun triggerShare(id: String, slug: String): Result<Any> {
        return apiCallHelper.makeApiCall{
            clipsService.triggerShare(
                id = id,
                params = CategoryStore.buildSearchParams(deviceId, slug)
            )
        }
    }

    override suspend fun getCategories(): Result<List<Category>> {
        return apiCallHelper.makeApiCall{
            clipsService.categories()
        }.fold(
            onSuccess = { response ->
                runCatching {
                    // The two built-in categories are put in front; a list that is not mutable yields no categories
                    (response.data?.categories as? MutableList<CategoryItem>)?.apply {
                        // Inserting at index 0 changes the response's own list, so the two
                        // built-ins come first, in this order, ahead of the server's categories.
                        addAll(0, listOf(
                            CategoryStore.primaryLazy.value,
                            CategoryStore.secondaryLazy.value,
                        ))
                    }?.map {
                        // A missing title, query or preview url becomes an empty string, so no
                        // Category holds a null.
                        Category(
                            title = it.category ?: "",
                            query = it.query ?: "",
                            url = it.previewUrl ?: ""
                        )
                    } ?: emptyList()
                }
            },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun search(query: String, page: Int): Result<MediaData> {
        return apiCallHelper.makeApiCall {
            clipsService.search(query = query, page = page, perPage = 50)
        }.fold(
            onSuccess = { dto -> runCatching { toMediaData(dto) } },
            onFailure = { error -> Result.failure(error) }
        )
    }

    /**
     * A null data or meta section falls back to no items, a minimum width of 0 and no next page.
     */
    private fun toMediaData(dto: MediaItemResponseDto): MediaData {
        val items = dto.data?.data?.map { mapper.toMediaItem(it) } ?: emptyList()
        val itemMinWidth = dto.data?.meta?.itemMinWidth ?: 0
        // The float divisor keeps the fraction, so 150 gives 1.5f and 50 gives 0.5f instead of 0,
        // while a missing value gives 0f.
        val itemMaxWidth = (dto.data?.meta?.adMaxResizePercentage ?: 0) / 100f
        val hasNext = dto.data?.hasNext ?: false
        return MediaData(
            mediaItems = items,
            itemMinWidth = itemMinWidth,
            adMaxResizePercentage = itemMaxWidth,
            hasNext = hasNext
        )
    }
}
