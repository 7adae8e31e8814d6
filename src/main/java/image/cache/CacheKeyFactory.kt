package image.cache

import request.LoadOptions

/**
 * Implementations return null when they produce no key for the given source.
 */
interface CacheKeyFactory<T> {

    /**
     * 获取缓存key
     *
     * @return 缓存key, 可能为null
     */
    fun key(fetcher: T, options: LoadOptions): String?
}
