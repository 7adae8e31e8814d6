package di3

import android.content.Context
import ha.j_2
import ha.t_2

class SafeImageLoaderFactory : t_2.a_2 {
    /**
     * The context is ignored: every caller gets the same lazily built loader.
     */
    override fun a(it: Context): j_2 = AppImageLoader.imageLoaderLazy.value as j_2
}
