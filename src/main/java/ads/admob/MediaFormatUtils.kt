/*
 * Small guards and setters for building an Android MediaFormat. The null and negative checks throw
 * with the offending entry or value in the message. An integer of -1 counts as unset, so its key
 * is left out, and codec-specific buffers go under keys csd-0, csd-1 and so on.
 */
package ads.admob

import android.media.MediaFormat
import java.nio.ByteBuffer

object MediaFormatUtils {
    @JvmStatic
    fun checkNotNullEntry(key: Any?, value: Any?) {
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    @JvmStatic
    fun checkNonNegative(value: Int, name: String) {
        require(value >= 0) { "$name cannot be negative but was: $value" }
    }

    @JvmStatic
    fun setIntegerIfSet(format: MediaFormat, key: String, value: Int) {
        if (value != -1) {
            format.setInteger(key, value)
        }
    }

    @JvmStatic
    fun setCodecSpecificData(format: MediaFormat, csd: List<ByteArray>) {
        for (i in csd.indices) {
            format.setByteBuffer("csd-$i", ByteBuffer.wrap(csd[i]))
        }
    }
}
