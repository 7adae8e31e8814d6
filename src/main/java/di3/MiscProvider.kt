/*
 * Builds a value for a lazy slot, chosen by index. Index 0 gives Coil's memory cache sized at 0.25
 * of available app memory, and it needs a non-null context.
 */
package di3

import android.content.Context
import coil3.memory.MemoryCache
import com.unity3d.services.core.di.UnityAdsModule

class MiscProvider(val context: Context?, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                MemoryCache.Builder()
                    .maxSizePercent(context!!, 0.25)
                    .build()
            }
            else -> {
                UnityAdsModule.d(context)
            }
        }
    }
}
