package biz.jallevan.mobileads

import android.os.Parcel

/**
 * Parcel helper for nullable ints: a flag is written before the value, so a reader that sees 0
 * knows the value was null.
 */
object ParcelWriter {
    @JvmStatic
    fun writeFlaggedInt(parcel: Parcel, flag: Int, value: Int) {
        parcel.writeInt(flag)
        parcel.writeInt(value)
    }
}
