/*
 * Looks up a URL in Fresco's main disk cache and returns the file behind its entry. It returns
 * null when the entry is missing, is not file-based, or the lookup throws.
 */
package app.giphy2

import android.content.Context
import android.net.Uri
import android.util.Log
import com.facebook.binaryresource.FileBinaryResource
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.io.File

object GiphyDiskCache {
    fun getDiskImageFile(context: Context, key: String): File? {
        return try {
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(key)).build()
            // Builds the encoded key Fresco derives for a plain request to this URI with no caller
            // context, so only entries stored under that default key are found.
            val encodedCacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(
                imageRequest, imageRequest.sourceUri, null
            )
            val resource = ImagePipelineFactory.getInstance().mainFileCache?.getResource(encodedCacheKey)
            if (resource is FileBinaryResource) {
                resource.file.also {
                    Log.d("GiphyHelper", "Cache in disk cache for URL: $it")
                }
            } else {
                Log.d("GiphyHelper", "Cache not found in disk cache for URL: $key")
                null
            }
        } catch (e: Exception) {
            Log.e("GiphyImageLoader", "getDiskImageFile: error getting cached file for key: $key, error: ${e.message}",
                e
            )
            null
        }
    }
}
