/*
 * For android.resource URIs, appends the night-mode bits of the current uiMode to the fetcher's
 * string, so light and dark variants get separate keys; other schemes get null.
 */
package image.cache

import android.content.ContentResolver
import android.content.res.Configuration
import request.LoadOptions
import source.LoadData

/**
 * 包含uiMode的图片key
 */
class ResourceCacheKeyFactory : CacheKeyFactory<LoadData> {

    override fun key(fetcher: LoadData, options: LoadOptions): String? {
        return if (fetcher.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val config = options.context.resources.configuration
            val uiMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$fetcher:${uiMode.toString()}"
        } else {
            null
        }
    }
}
