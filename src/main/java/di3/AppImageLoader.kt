/*
 * Holds the app-wide Coil image loader in a lazy slot and reads entries from its disk cache.
 * DependencyProvider index 0 builds the loader on first access to imageLoaderLazy.
 * SafeImageLoaderFactory hands that loader to Coil as its singleton. copyDiskImage goes through
 * CopyDiskImageContinuation, which calls getDiskImageFile.
 */
package di3

import android.content.Context
import android.util.Log
import coil3.SingletonImageLoader
import ads.rendering.AppLog
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

object AppImageLoader {
    val cacheLazy: Lazy<LifecycleHolder> =
        lazy { LifecycleHolder() }

    val imageLoaderLazy: Lazy<Any?> =
        lazy(DependencyProvider(index = 0))

    val copyInProgress: AtomicBoolean =
        AtomicBoolean(false)

    @Throws(IOException::class)
    fun getDiskImageFile(
        context: Context,
        key: String,
    ): File? {
        val diskCache = SingletonImageLoader.get(context).diskCache
        if (diskCache == null) {
            Log.e("AppImageLoader", "getDiskImageFile: diskCache is null")
            return null
        }
        val cached = diskCache.openSnapshot(key)
        if (cached == null) {
            AppLog.logJoined("getDiskImageFile: snapshot is null for key: ", key, "AppImageLoader")
            return null
        }
        // use closes the snapshot after the entry's data path is read and turned into a File.
        return cached.use { it.data.toFile() }
    }

    fun copyDiskImage(context: Context, key: String, file: File): Boolean =
        CopyDiskImageContinuation(context, key, file).copy()
}
