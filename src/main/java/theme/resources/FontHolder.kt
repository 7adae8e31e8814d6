/*
 * Holds the theme's font file path and a typeface that callers set.
 */
package theme.resources

import android.graphics.Typeface

class FontHolder(filePath: String) {
    var typeface: Typeface? = null
    val fontPath = "$filePath/assets/fonts/font.ttf"
}
