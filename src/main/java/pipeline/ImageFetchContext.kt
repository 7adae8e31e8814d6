package pipeline

import com.facebook.imagepipeline.cache.ImageCacheStatsTracker
import com.facebook.imagepipeline.core.ExecutorSupplier
import com.facebook.imagepipeline.memory.PoolFactory

/**
 * What the image pipeline's disk-cache stores are built from: the pools (with the memory chunk
 * type that picks the byte buffer factory), the executors and the cache stats tracker.
 * ReportInfoMessage's last kind makes a BufferedDiskCache from these.
 */
class ImageFetchContext(
    @JvmField val poolFactory: PoolFactory,
    @JvmField val memoryChunkType: Int,
    @JvmField val executors: ExecutorSupplier,
    @JvmField val statsTracker: ImageCacheStatsTracker,
)
