package theme.resources

import android.content.Context

/**
 * Every loader reads from the same theme root. The drawable loader shares bitmapDecoder and its
 * bitmap cache.
 */
class ThemeResources(context: Context, filePath: String) {
    private val colorDecoder = ColorDecoder(filePath)
    private val colorStateCache = ColorStateListCache(colorDecoder)
    private val bitmapDecoder = BitmapLoader(filePath)
    private val drawableLoader = DrawableLoader(context, filePath, bitmapDecoder)
    private val fontLoader = FontHolder(filePath)
}
