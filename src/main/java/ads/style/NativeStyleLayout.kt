package ads.style

import jallatix.AdDataSource
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Base class for native ad styles. All native styles share the same container ID and MediaView ID.
 */
abstract class NativeStyleLayout : AdDataSource {
    /**
     * This is final, so native styles cannot fall back to the interface's default root ID.
     */
    final override fun getContainerId(): Int = R.id.adLayout

    /**
     * This replaces the interface default of -1, so native styles always report a media view.
     */
    final override fun getMediaViewId(): Int = R.id.mediaView
}
