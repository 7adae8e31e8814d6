/*
 * Implements the speculative-loading boundary interface and adds two static helpers. escapeBytes
 * turns a ByteString into text with quote, backslash, C-style control and octal escapes. isRunning
 * returns the device's total memory as read from /proc/meminfo. It checks two caches in turn: a
 * preference value first, then ScreenUtils.totalMemory, and it reads the file only while that
 * field is -1.
 */
package app.sticker

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.bralerix.utils.app.PrefUtils
import com.bralerix.utils.app.ScreenUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.Reader
import org.chromium.support_lib_boundary.SpeculativeLoadingConfigBoundaryInterface
import s6.ChromiumFeatureConfig

class SpeculativeLoadingConfigImpl :
    ChromiumFeatureConfig, SpeculativeLoadingConfigBoundaryInterface {

    override fun getPrefetchTTLSeconds(): Int {
        throw NullPointerException()
    }

    override fun getMaxPrefetches(): Int {
        throw NullPointerException()
    }

    override fun getMaxPrerenders(): Int {
        throw NullPointerException()
    }

    companion object {
        // Escapes quotes, backslashes, control characters and non-printable bytes (as octal)
        @JvmStatic
        fun escapeBytes(bytes: ByteString): String {
            // Capacity starts at the input size, and escaped bytes grow the builder past it.
            val sb = StringBuilder(bytes.size())
            var i = 0
            while (i < bytes.size()) {
                val c = bytes.c(i)
                if (c == '\"'.code.toByte()) {
                    sb.append("\\\"")
                } else if (c == '\''.code.toByte()) {
                    sb.append("\\'")
                } else if (c == '\\'.code.toByte()) {
                    sb.append("\\\\")
                } else {
                    when (c) {
                        7.toByte() -> sb.append("\\a")
                        8.toByte() -> sb.append("\\b")
                        9.toByte() -> sb.append("\\t")
                        10.toByte() -> sb.append("\\n")
                        11.toByte() -> sb.append("\\v")
                        12.toByte() -> sb.append("\\f")
                        13.toByte() -> sb.append("\\r")
                        else -> {
                            // The comparison is on the signed byte, so bytes 128 to 255 arrive
                            // negative and go to the octal branch, together with 127 and the
                            // control bytes not matched above.
                            if (c >= 32 && c <= 126) {
                                sb.append(c.toInt().toChar())
                            } else {
                                sb.append('\\')
                                // This writes three octal digits, highest first, and masking the
                                // top digit with 3 keeps it in 0 to 3 despite sign extension. For
                                // 0xC8 (-56) the digits are 3, 1, 0, giving \310; for 127 they are
                                // 1, 7, 7.
                                sb.append((((c.toInt() ushr 6) and 3) + 48).toChar())
                                sb.append((((c.toInt() ushr 3) and 7) + 48).toChar())
                                sb.append(((c.toInt() and 7) + 48).toChar())
                            }
                        }
                    }
                }
                ++i
            }
            return sb.toString()
        }

        // Total memory from /proc/meminfo, cached in prefs
        @JvmStatic
        fun isRunning(): Long {
            val mmkvLong = PrefUtils.getLong("MMKV_TOTAL_MEMORY")
            // A positive preference value returns at once, while zero or a negative value means
            // nothing is stored yet, so the file path runs.
            if (mmkvLong > 0) return mmkvLong

            if (ScreenUtils.totalMemory == -1L) {
                var reader: Reader? = null
                try {
                    reader = FileReader("/proc/meminfo")
                    // The first meminfo line is the MemTotal line, and splitting it on whitespace
                    // puts the number, in kB, at index 1.
                    ScreenUtils.totalMemory = BufferedReader(reader, 8192)
                        .readLine()!!.split("\\s+".toRegex()).toTypedArray()[1].toLong()
                } catch (e: IOException) {
                    try {
                        reader?.close()
                    } catch (e2: IOException) {
                    }
                    // On a read failure the cached field keeps its earlier value, and that value
                    // is then stored and returned unchanged.
                    val totalMemory = ScreenUtils.totalMemory
                    PrefUtils.putLong("MMKV_TOTAL_MEMORY", totalMemory)
                    return totalMemory
                } catch (th: Throwable) {
                    try {
                        reader?.close()
                    } catch (e2: IOException) {
                    }
                    throw th
                }

                try {
                    reader?.close()
                } catch (e3: IOException) {
                }
            }

            val totalMemory2 = ScreenUtils.totalMemory
            PrefUtils.putLong("MMKV_TOTAL_MEMORY", totalMemory2)
            return totalMemory2
        }

    }

}
