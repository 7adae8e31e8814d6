/*
 * Describes a successful image load: the drawable, the request that produced it, the data source,
 * the memory and disk cache keys, and whether the image was sampled or the placeholder cached. Two
 * results are equal when all of these match, and the hash combines the same fields.
 */
package image.request

import android.graphics.drawable.Drawable
import coil.memory.MemoryCache
import source.DataSource

class SuccessResult(

    val drawable: Drawable,

    override val request: ImageRequest,

    val dataSource: DataSource,

    val memoryCacheKey: MemoryCache.Key?,

    val diskCacheKey: String?,

    val isSampled: Boolean,

    val isPlaceholderCached: Boolean,

    ) : BaseResult()
{
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is SuccessResult) {
            if (drawable == other.drawable) {
                if (request == other.request) {
                    // The data source is compared by identity, not equals, so two results match
                    // only if they share the same source instance.
                    if (dataSource === other.dataSource) {
                        if (memoryCacheKey == other.memoryCacheKey) {
                            if (diskCacheKey == other.diskCacheKey) {
                                if (isSampled == other.isSampled) {
                                    if (isPlaceholderCached == other.isPlaceholderCached) {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        // Null cache keys contribute 0, in line with equals, where two null keys count as equal.
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
