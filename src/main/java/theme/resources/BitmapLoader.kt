/*
 * Finds and decodes theme bitmaps from two density folders under the theme's res directory,
 * checking xhdpi before xxhdpi. Each folder is listed at most once per instance and that listing
 * is reused, so files added afterwards are not seen. loadBitmap resolves a path through
 * findDrawablePath and, when asked, keeps the decoded result in a small cache keyed by name.
 */
package theme.resources

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.ArrayMap
import java.io.File

class BitmapLoader(private val filePath: String) {
    private var xhdpiFiles: Array<String>? = null
    private var xxhdpiFiles: Array<String>? = null
    private var xhdpiListed = false
    private var xxhdpiListed = false
    private val bitmapCache = ArrayMap<String, Bitmap>(6)

    fun findDrawablePath(name: String): String? {
        // Matching is by substring, so a name like "key" matches the first listed file containing
        // it, not only an exact file name.
        val p: (String) -> Boolean = { it.contains(name) }

        // The flag is set even when list() returns null for a missing folder, so that folder is
        // never listed again.
        if (!xhdpiListed) {
            val dir1 = File("$filePath/res/drawable-xhdpi-v4")
            xhdpiFiles = dir1.list()
            xhdpiListed = true
        }
        val match1 = xhdpiFiles?.firstOrNull(p)
        if (!match1.isNullOrBlank()) {
            return "$filePath/res/drawable-xhdpi-v4/$match1"
        }

        if (!xxhdpiListed) {
            val dir2 = File("$filePath/res/drawable-xxhdpi-v4")
            xxhdpiFiles = dir2.list()
            xxhdpiListed = true
        }
        val match2 = xxhdpiFiles?.firstOrNull(p)
        return if (!match2.isNullOrBlank()) {
            "$filePath/res/drawable-xxhdpi-v4/$match2"
        } else null
    }

    fun loadBitmap(name: String, useCache: Boolean): Bitmap? {
        val cached = bitmapCache[name]
        if (useCache && cached != null) return cached

        var bmp: Bitmap? = null
        try {
            val path = findDrawablePath(name)
            if (path != null) {
                bmp = BitmapFactory.decodeFile(path)
            }
        } catch (_: Exception) {}

        // Only successful decodes are stored, so a name that failed is tried again on the next
        // call.
        if (useCache && bmp != null) bitmapCache[name] = bmp
        return bmp
    }
}
