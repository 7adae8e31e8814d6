package ads.style

import jallatix.AdDataSource
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Base class for banner ad styles. All banner styles share the same container ID.
 */
abstract class BannerStyleLayout : AdDataSource {
    /**
     * This is final, so every banner style uses adLayout instead of the interface default.
     */
    final override fun getContainerId(): Int = R.id.adLayout
}
