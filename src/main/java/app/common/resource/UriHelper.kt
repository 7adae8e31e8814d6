/*
 * String helpers: Uri to string with null allowed, removal of one trailing underscore from a
 * builder, and a hex MD5 digest of a string.
 */
package app.common.resource

import android.net.Uri
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object UriHelper {

    /**
     * Null gives an empty string.
     */
    fun uriToString(uri: Uri?): String {
        return when (uri) {
            null -> ""
            else -> uri.toString()
        }
    }

    fun StringBuilder.trimTrailingUnderscore(): CharSequence {
        if (isEmpty()) return this

        val lastIndex = lastIndex
        val char = getOrNull(lastIndex)
        // Only one underscore is removed, so "ab__" gives "ab_", while any other last character
        // returns the builder as is.
        return if (null != char && '_' == char) {
            removeRange(lastIndex, length)
        } else {
            this
        }
    }

    fun String?.md5(): String {
        // Null or empty input, or a missing MD5 algorithm, yields an empty string.
        if (!isNullOrEmpty()) {
            try {
                val md5Digest = MessageDigest.getInstance("MD5")
                // toByteArray encodes as UTF-8.
                val digest = md5Digest.digest(this.toByteArray())
                if (digest.isNotEmpty()) {
                    val debugBuffer = StringBuffer()
                    for (b in digest) {
                        val num = b.toInt() and 0xff
                        // Pads bytes below 16 to two digits, so 0x0A gives "0a" and the 16-byte
                        // digest becomes 32 lowercase hex characters.
                        if (num < 16) {
                            debugBuffer.append("0")
                        }
                        debugBuffer.append(num.toString(16))
                    }
                    return debugBuffer.toString()
                }
            } catch (_: NoSuchAlgorithmException) {
            }
        }
        return ""
    }
}
