/*
 * Classifies a file by type code using the table above getImageType. The extension decides first,
 * and only names without one fall back to the first four bytes. Missing or unreadable files, and
 * unlisted types, give 0. Also holds a hex helper and a table mapping three-byte hex prefixes to
 * extension names.
 */
package app.common.resource

import java.io.File
import java.io.FileInputStream
import java.io.IOException

object ImageTypeUtils {

    /**
     * Masks each byte to 0–255 before formatting so negative bytes don't sign-extend, e.g. bytes
     * 0x0A, 0xFF give "0aff".
     */
    fun ByteArray.toHexString(): String {
        if (this.isEmpty()) return ""

        val builderHex = StringBuilder()
        for (b: Byte in this) {
            builderHex.append(String.format("%02x", b.toInt() and 0xff))
        }
        return builderHex.toString()
    }

    // 0: unknown
    // 1: jpg
    // 2: png
    // 3: gif
    // 4: bmp
    // 5: webp
    // 6: mp4
    fun getImageType(file: File): Int {
        if (file.exists()) {
            val dotIndex = file.name.lastIndexOf('.')
            // A dot at index 0 does not count, so ".png" is treated as having no extension and
            // goes to the byte check.
            val extension = if (dotIndex > 0) file.name.substring(dotIndex + 1) else null
            if (extension != null) {
                // Case is ignored, so "Photo.JPG" gives 1, while an extension outside this list
                // skips the byte check and ends at return 0.
                when (extension.lowercase()) {
                    "jpeg", "jpg" -> return 1
                    "png" -> return 2
                    "gif" -> return 3
                    "bmp" -> return 4
                    "webp" -> return 5
                    "mp4" -> return 6
                }
            } else if (file.exists()) {
                try {
                    FileInputStream(file).use { inputStream ->
                        val bytes = ByteArray(4)
                        // A file shorter than four bytes leaves the unread slots at zero.
                        inputStream.read(bytes, 0, 4)
                        // Uppercase hex, e.g. bytes 0x89, 0x50 start "8950", matching the
                        // uppercase prefixes below; the first matching prefix wins.
                        val magicNumber = bytes.joinToString("", transform = { "%02X".format(it) })
                        return when {
                            magicNumber.startsWith("FFD8FF") -> 1 //jpg
                            magicNumber.startsWith("89504E47") -> 2 //png
                            magicNumber.startsWith("47494638") -> 3 //gif
                            magicNumber.startsWith("424D") -> 4
                            magicNumber.startsWith("00000020") -> 6
                            magicNumber.startsWith("524946") -> 5
                            else -> 0
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return 0
    }

    /**
     * Keys use the uppercase form of "%02X", not toHexString's lowercase output.
     */
    val imageSignatures = mapOf(
        "FFD8FF" to "jpg",
        "89504E" to "png",
        "474946" to "gif",
        "524946" to "webp",
        "000001" to "ico",
        "424D36" to "bmp",
        "00000A" to "tga",
        "49492A" to "tif"
    )
}
