/*
 * Fetches sticker pages (trending, recent, search), categories and share events from
 * StickersService, with each call wrapped by ApiCallHelper.makeApiCall into a Result. Page
 * responses go through a private extension that maps items with MediaItemMapper and reads paging
 * metadata into MediaData. The customer id taken at construction is sent with recent and share
 * requests.
 */
package datasource

import app.api.ApiCallHelper
import app.api.CustomerIdentity
import app.mapper.MediaItemMapper
import app.provider.CategoryStore
import app.service.StickersService
import com.bralerix.pellevex.data.model.MediaData
import com.bralerix.pellevex.dto.CategoryItem
import com.bralerix.pellevex.dto.MediaItemResponseDto

class StickersDataSource(
    private val apiCallHelper: ApiCallHelper,
    private val stickersService: StickersService,
    private val mapper: MediaItemMapper,
    deviceInfoProvider: CustomerIdentity
) : DataSource {

    /**
     * Read once when the source is built, so later changes to the identity's customerId are not
     * picked up.
     */
    private val deviceId = deviceInfoProvider.customerId

    /**
     * Page size is fixed at 50 for every paged request, and mapCatching turns a mapping exception
     * into a failed Result.
     */
    override suspend fun getTrending(page: Int): Result<MediaData> {
        return apiCallHelper.makeApiCall {
            stickersService.getTrending(perPage = 50, page = page)
        }.mapCatching { it.toMediaData() }
    }

    override suspend fun getRecent(page: Int): Result<MediaData> {
        return apiCallHelper.makeApiCall {
            stickersService.getRecent(
                customerId = deviceId,
                perPage = 50,
                page = page,
            )
        }.mapCatching { it.toMediaData() }
    }

    /**
     * Only the share call's outcome is returned, since the response is not mapped.
     */
    override suspend fun triggerShare(stickerId: String, categoryQuery: String): Result<Any> {
        return apiCallHelper.makeApiCall {
            val list by CategoryStore.primaryLazy
            stickersService.triggerShare(
                id = stickerId,
                payload = CategoryStore.buildSearchParams(deviceId, categoryQuery)
            )
        }
    }

    override suspend fun getCategories(): Result<List<com.bralerix.pellevex.data.model.Category>> {
      return apiCallHelper.makeApiCall {
            stickersService.getCategories()
        }.mapCatching { response ->
            // The two built-in categories go in front of the server's list; an immutable list yields no categories
            val categories = response.data?.categories as? MutableList<CategoryItem>
            categories?.addAll(0, listOf(CategoryStore.primaryLazy.value, CategoryStore.secondaryLazy.value))
            // Null title, query or preview URL fields become empty strings in the resulting
            // Category.
            categories?.map {
                com.bralerix.pellevex.data.model.Category(
                    title = it.category.orEmpty(),
                    query = it.query.orEmpty(),
                    url = it.previewUrl.orEmpty()
                )
            }.orEmpty()
        }
    }

    override suspend fun search(query: String, page: Int): Result<MediaData> {
        return apiCallHelper.makeApiCall {
            stickersService.search(q = query, perPage = 50, page = page)
        }.mapCatching { it.toMediaData() }
    }

    private fun MediaItemResponseDto.toMediaData(): MediaData {
        // A missing data block gives an empty item list rather than a failure.
        val items = this.data?.data?.map(mapper::toMediaItem).orEmpty()
        // The minimum item width defaults to 0 when metadata is absent.
        val itemMinWidth = this.data?.meta?.itemMinWidth ?: 0
        // The percentage is turned into a fraction, so 25 becomes 0.25f, and missing metadata
        // gives 0f.
        val adMaxResizePercentage = (this.data?.meta?.adMaxResizePercentage ?: 0) / 100f
        // A missing flag is treated as having no next page.
        val hasNext = this.data?.hasNext ?: false
        return MediaData(items, itemMinWidth, adMaxResizePercentage, hasNext)
    }
}
