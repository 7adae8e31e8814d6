package theme.resources

import android.content.res.ColorStateList
import android.util.ArrayMap

class ColorStateListCache(private val colorDecoder: ColorDecoder) {
    /**
     * Keyed by name, with an initial capacity of three entries.
     */
    private val colorStateCache = ArrayMap<String, ColorStateList>(3)
}
