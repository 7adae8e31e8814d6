package di3

import android.content.Context
import android.util.Log
import ha.t_2
import logging.LogHelper
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Both lazies are process-wide and built on first access.
 */
object AppImageLoader {
    val cacheLazy: Lazy<Any?> =
        lazy(CacheProvider(index = 0))

    val imageLoaderLazy: Lazy<Any?> =
        lazy(DependencyProvider(index = 0))

    val copyInProgress: AtomicBoolean =
        AtomicBoolean(false)

    /**
     * Returns null when there is no disk cache or no snapshot for key.
     */
    @Throws(IOException::class)
    fun getDiskImageFile(
        context: Context,
        key: String,
    ): File? {
        val companion = t_2.a(context)
        val actionReference1 = companion.b()
        if (actionReference1 == null) {
            Log.e("AppImageLoader", "getDiskImageFile: diskCache is null")
            return null
        }
        val imageLoader = t_2.a(context)
        val actionReference2 = imageLoader.b()
        val cached = actionReference2?.b(key)
        if (cached == null) {
            LogHelper.log("getDiskImageFile: snapshot is null for key: ", key, "AppImageLoader")
            return null
        }
        val dataDir = cached.getData()
        return dataDir.g()
    }
}
