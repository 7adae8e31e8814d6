/*
 * Returns the fetcher's uri itself as the key, with nothing added.
 */
package image.cache

import request.LoadOptions
import source.LoadData

class UrlCacheKeyFactory : CacheKeyFactory<LoadData> {

    override fun key(fetcher: LoadData, options: LoadOptions): String? {
        return fetcher.uri
    }
}
