/*
 * Builds a cache key for local files that includes the file's lastModified time, so editing a file
 * yields a new key.
 */
package image.cache

import files.Path2
import request.HitResult
import request.LoadOptions
import source.DataFactory
import source.LoadChecks
import source.LoadData

/**
 * 包含lastModified的图片key
 */
class FileCacheKeyFactory : CacheKeyFactory<LoadData> {

    override fun key(fetcher: LoadData, options: LoadOptions): String? {
        val scheme = fetcher.scheme
        // asset中的图片不算作文件
        val isFile = (scheme == null || scheme == "file") && fetcher.path != null &&
            !(fetcher.scheme == "file" && DataFactory.pathSegments(fetcher).firstOrNull() == "android_asset")
        return if (isFile &&
            LoadChecks.check(options, HitResult.useLastModified)
        ) {
            DataFactory.filePath(fetcher)?.let {
                // For example, the key becomes the fetcher's string, a dash, then the lastModified
                // value.
                val lastModified = options.fileSystem.metadata(Path2.of(it)).lastModified
                "$fetcher-$lastModified"
            }
        } else {
            null
        }
    }
}
