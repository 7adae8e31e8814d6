package pipeline

import com.facebook.cache.disk.FileCache

/**
 * The image pipeline's disk-cache module: the main file cache, which ReportInfoMessage wraps in a
 * BufferedDiskCache built from an ImageFetchContext.
 */
class ImagePipelineModule(@JvmField val imageCacheConfig: FileCache)
