/*
 * Holds an enable flag, an oid string and two distances, parcels them as int, string, float, float
 * in that order, and gives each distance as clamped pixels.
 */
package com.bralerix.plugin.ad

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import util.DensityUtils

@Keep
data class AdDistanceItem(val enable: Boolean, val oid: String, val disH: Float, val disB: Float) :
    Parcelable {

    /**
     * disH is clamped to 0..50 before DensityUtils.toPx and the result is truncated, so 80 counts
     * as 50 and -3 as 0; bPx does the same with disB and a cap of 30.
     */
    val hPx: Int get() = DensityUtils.toPx(if (disH > 50) 50f else if (disH < 0) 0f else disH).toInt()
    val bPx: Int get() = DensityUtils.toPx(if (disB > 30) 30f else if (disB < 0) 0f else disB).toInt()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enable) 1 else 0)
        dest.writeString(oid)
        dest.writeFloat(disH)
        dest.writeFloat(disB)
    }

    companion object CREATOR : Parcelable.Creator<AdDistanceItem> {
        override fun createFromParcel(parcel: Parcel): AdDistanceItem {
            // Reads must follow the write order; the String cast throws if the parcel holds a null
            // oid.
            return AdDistanceItem(
                parcel.readInt() != 0,
                parcel.readString() as String,
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<AdDistanceItem?> {
            return arrayOfNulls(size)
        }
    }
}
