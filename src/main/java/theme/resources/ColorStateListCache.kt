/*
 * Holds a ColorDecoder and a ColorStateList map keyed by name for callers.
 */
package theme.resources

import android.content.res.ColorStateList
import android.util.ArrayMap

class ColorStateListCache(val colorDecoder: ColorDecoder) {
    val colorStates = ArrayMap<String, ColorStateList>(3)
}
