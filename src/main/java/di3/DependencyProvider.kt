/*
 * Produces a value for a lazy slot, chosen by index. AppImageLoader.imageLoaderLazy uses index 0,
 * which builds the Coil ImageLoader on the application context from AppContextHolder. That loader
 * uses an OkHttp client for network fetches, a memory cache from MiscProvider and a disk cache
 * from CoilProvider. The other indices call outside code, and an unknown index gives a new empty
 * list.
 */
package di3

import android.os.Build
import app.bootstrap.AppContextHolder
import com.bralerix.ai.art.widget.AlleDorHomeLayout
import com.unity3d.services.core.di.ServiceProvider
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import okhttp3.OkHttpClient
import performance.threshold.isFeatureEnabled
import java.util.concurrent.TimeUnit

class DependencyProvider(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // The !! throws if the holder has no context yet, so the loader must not be
                // requested before that context is set.
                val context = AppContextHolder.getInstance().context!!

                val client = OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(40L, TimeUnit.SECONDS)
                    .writeTimeout(40L, TimeUnit.SECONDS)
                    .build()

                // Coil takes both caches as initializers, so MiscProvider and CoilProvider run
                // only when the loader first needs each cache.
                ImageLoader.Builder(context)
                    .memoryCache { MiscProvider(context, 0)() as MemoryCache }
                    .diskCache { CoilProvider(context, 0)() as DiskCache }
                    .components {
                        add(OkHttpNetworkFetcherFactory(callFactory = { client }))
                        // API 28 and later decode animations with AnimatedImageDecoder, which uses
                        // the platform ImageDecoder. Older versions fall back to GifDecoder.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(AnimatedImageDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                    .build()
            }

            1 -> {
                com.moloco.sdk.internal.services.encryption.b_2.e()
            }

            2 -> {
                ServiceProvider.O()
            }

            3 -> {
                // 触发 AlleDorHomeLayout 的类初始化
                AlleDorHomeLayout.defaultId
                "ai_art".isFeatureEnabled()
            }

            else -> {
                mutableListOf<Any?>()
            }
        }
    }
}
