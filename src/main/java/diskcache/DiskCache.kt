/*
 * Declares a cache that hands out snapshots exposing data and metadata paths and editors for
 * writing entries, plus a builder that creates a RealDiskCache. The builder sizes the cache as a
 * fraction of the directory's total volume size, bounded between 10 and 250 MiB; directory must be
 * set before build is called.
 */
package diskcache

import android.os.StatFs
import app.dispatch.Dispatchers
import app.dispatch.IoDispatcher
import app.fs.FileSystem
import app.fs.Path
import java.io.Closeable
import java.io.IOException

interface DiskCache {

    val fileSystem: FileSystem

    @Throws(IOException::class)
    operator fun get(key: String): RealDiskCache.Snapshot?

    @Throws(IOException::class)
    fun edit(key: String): RealDiskCache.Editor?

    interface Snapshot : Closeable {

        val data: Path

        val metadata: Path

        @Throws(IOException::class)
        fun edit(): RealDiskCache.Editor?
    }

    class Builder {

        var directory: Path? = null
        val fileSystem = FileSystem.SYSTEM
        val maxSizeFraction: Double = 0.02
        val minimumMaxSize: Long = DiskCache.DEFAULT_MINIMUM_MAX_SIZE
        val maximumMaxSize: Long = DiskCache.DEFAULT_MAXIMUM_MAX_SIZE
        val dispatcher: IoDispatcher = Dispatchers.IO

        fun build(): RealDiskCache {
            // Throws IllegalStateException if directory was never assigned, since it is the only
            // setting that is a var.
            val directory = checkNotNull(directory) { "directory == null" }
            val maxSize = if (maxSizeFraction > 0) {
                try {
                    val stats = StatFs(directory.toFile().absolutePath)
                    // Uses total volume bytes, not free bytes: 1,000,000 blocks of 4096 bytes give
                    // 4,096,000,000, and times 0.02 that is 81,920,000, which lies inside the
                    // bounds and is kept.
                    val size = maxSizeFraction * stats.blockCountLong * stats.blockSizeLong
                    size.toLong().coerceIn(minimumMaxSize, maximumMaxSize)
                } catch (_: Exception) {
                    // Any failure while querying the volume, such as a path StatFs cannot read,
                    // falls back to the lower bound.
                    minimumMaxSize
                }
            } else {
                // A fraction of zero or less gives a maximum size of zero.
                0L
            }

            return RealDiskCache(
                maxSize = maxSize,
                dispatcher = dispatcher,
                fileSystem = fileSystem,
                directory = directory
            )
        }
    }

    companion object {

        private val DEFAULT_MINIMUM_MAX_SIZE = 10L * 1024 * 1024 // 10 MiB

        private val DEFAULT_MAXIMUM_MAX_SIZE = 250L * 1024 * 1024 // 250 MiB
    }
}
