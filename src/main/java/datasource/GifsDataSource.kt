/*
 * Fetches GIF pages, categories and share events through GifService, running each call through
 * apiCallHelper.makeApiCall and turning successful responses into domain models with mapCatching.
 * The three paged calls ask for 50 items per page and share toMediaData. getRecent and
 * triggerShare identify the caller by the customer id captured at construction. A failed Result
 * from the call passes through unchanged, and an exception thrown while mapping becomes a failed
 * Result.
 */
package datasource

import app.api.ApiCallHelper
import app.api.CustomerIdentity
import app.mapper.MediaItemMapper
import app.provider.CategoryStore
import app.service.GifService
import com.bralerix.pellevex.data.model.Category
import com.bralerix.pellevex.data.model.MediaData
import com.bralerix.pellevex.dto.CategoriesResponseDto
import com.bralerix.pellevex.dto.CategoryItem
import com.bralerix.pellevex.dto.MediaItemResponseDto

class GifsDataSource(
    private val apiCallHelper: ApiCallHelper,
    private val gifService: GifService,
    private val mapper: MediaItemMapper,
    deviceInfoProvider: CustomerIdentity,
) : DataSource {

    /**
     * Read once when the source is built, so every later call reuses this value.
     */
    private val deviceId = deviceInfoProvider.customerId

    override suspend fun getTrending(page: Int): Result<MediaData> = apiCallHelper
        .makeApiCall { gifService.getTrending(page = page, perPage = 50) }
        .mapCatching { dto ->
            dto.toMediaData()
        }

    override suspend fun getRecent(page: Int): Result<MediaData> = apiCallHelper
        .makeApiCall { gifService.getRecent(customerId = deviceId, page = page, perPage = 50) }
        .mapCatching { dto ->
            dto.toMediaData()
        }

    /**
     * The response is returned unmapped, typed only as Any.
     */
    override suspend fun triggerShare(mediaId: String, label: String): Result<Any> = apiCallHelper.makeApiCall {
        val params = CategoryStore.buildSearchParams(
            customerId = deviceId,
            question = label
        )
        gifService.triggerShare(
            uuid = mediaId,
            params = params
        )
    }

    /**
     * The two CategoryStore built-ins are inserted at index 0, before the server's categories,
     * into the response's own list.
     */
    override suspend fun getCategories(): Result<List<Category>> = apiCallHelper
        .makeApiCall { gifService.getCategories() }
        .mapCatching { dto ->
            val categories = (dto.data?.categories as? MutableList<CategoryItem>)?.apply {
                // Prepend the two built-in categories
                addAll(0, listOf(CategoryStore.primaryLazy.value, CategoryStore.secondaryLazy.value))
            }
            // If the response has no category list, the result is empty and the built-ins are not
            // added; missing fields become empty strings.
            categories?.map { category ->
                Category(
                    title = category.category ?: "",
                    query = category.query ?: "",
                    url = category.previewUrl ?: ""
                )
            } ?: emptyList()
        }

    override suspend fun search(query: String, page: Int): Result<MediaData> = apiCallHelper
        .makeApiCall { gifService.search(searchValue =  query, page = page, perPage = 50) }
        .mapCatching { dto ->
            dto.toMediaData()
        }

    /**
     * Missing data yields no items, width 0 and hasNext false. The resize value is a percentage
     * scaled to a fraction, so 25 becomes 0.25f.
     */
    private fun MediaItemResponseDto.toMediaData() = MediaData(
        mediaItems = this.data?.data?.map { mediaItemDto -> mapper.toMediaItem(mediaItemDto) }
            ?: emptyList(),
        itemMinWidth = this.data?.meta?.itemMinWidth ?: 0,
        adMaxResizePercentage = (this.data?.meta?.adMaxResizePercentage ?: 0) / 100f,
        hasNext = this.data?.hasNext == true,
    )
}
