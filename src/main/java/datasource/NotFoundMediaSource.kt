package datasource

import android.content.res.Resources
import com.bralerix.pellevex.data.model.Category
import com.bralerix.pellevex.data.model.MediaData

/**
 * A data source for media types that have no implementation.
 *
 * Instead of throwing an exception, every call returns a failed [Result] with a
 * [Resources.NotFoundException] that describes the issue.
 */
internal class NotFoundMediaSource : DataSource {
    /**
     * Page numbers are copied into the message, so a failed page can be identified from the
     * exception alone.
     */
    override suspend fun getTrending(page: Int): Result<MediaData> {
        return Result.failure(Resources.NotFoundException("This media type is not supported. Page: $page"))
    }

    override suspend fun getRecent(page: Int): Result<MediaData> {
        return Result.failure(Resources.NotFoundException("This media type is not supported. Page: $page"))
    }

    /**
     * Share always fails here, so no share is recorded for any media type or id.
     */
    override suspend fun triggerShare(
        mediaType: String,
        id: String
    ): Result<Any> {
        return Result.failure(
            Resources.NotFoundException(
                "This media type is not supported. $mediaType"
            )
        )
    }

    /**
     * This call takes no page or query, so the message carries no extra detail.
     */
    override suspend fun getCategories(): Result<List<Category>> {
        return Result.failure(Resources.NotFoundException("This media type is not supported"))
    }

    override suspend fun search(
        query: String,
        page: Int
    ): Result<MediaData> {
        // The query text goes into the message exactly as received.
        return Result.failure(Resources.NotFoundException("This media type is not supported. Query: $query, Page: $page"))
    }
}
