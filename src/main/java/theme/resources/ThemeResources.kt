/*
 * Builds one loader of each kind for one theme directory; the drawable loader shares the same
 * BitmapLoader exposed here.
 */
package theme.resources

import android.content.Context

class ThemeResources(context: Context, filePath: String) {
    val colorDecoder = ColorDecoder(filePath)
    val colorStateCache = ColorStateListCache(colorDecoder)
    val bitmapDecoder = BitmapLoader(filePath)
    val drawableLoader = DrawableLoader(context, filePath, bitmapDecoder)
    val fontLoader = FontHolder(filePath)
}
