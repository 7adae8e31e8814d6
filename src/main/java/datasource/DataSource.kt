/*
 * Declares the suspend operations a media source offers: paged trending, recent and search
 * results, categories and share reporting, each wrapped in a Result.
 */
package datasource

import com.bralerix.pellevex.data.model.Category
import com.bralerix.pellevex.data.model.MediaData

interface DataSource {
    suspend fun getTrending(page: Int): Result<MediaData>
    suspend fun getRecent(page: Int): Result<MediaData>
    suspend fun triggerShare(mediaId: String, label: String): Result<Any>
    suspend fun getCategories(): Result<List<Category>>
    suspend fun search(query: String, page: Int): Result<MediaData>
}
