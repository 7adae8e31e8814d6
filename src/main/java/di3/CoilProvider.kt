/*
 * Works as a lazy initializer that builds one value chosen by index from an untyped target. Index
 * 0 casts the target to a Context and builds Coil's disk cache, and the other indices pass the
 * cast target to outside calls.
 */
package di3

import android.content.Context
import com.inmobi.media.Ld
import com.bralerix.utils.app.FileUtils
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import coil3.disk.DiskCache
import okio.Path.Companion.toOkioPath

class CoilProvider(val target: Any, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val context =
                    target as Context?
                val file = FileUtils.getOrCreateDir(context, "coil_image_cache")
                // The cache lives in the coil_image_cache directory, and the !! throws if
                // FileUtils gives no directory. Its size limit is 0.02 of disk space, as Coil
                // computes it.
                DiskCache.Builder()
                    .directory(file!!.toOkioPath())
                    .maxSizePercent(0.02)
                    .build()
            }

            1 -> {
                val services =
                    target as ServicesRegistry?
                ServiceProvider.b1(services)
            }

            else -> {
                val key =
                    target as Ld?
                Ld.d(key)
            }
        }
    }
}
