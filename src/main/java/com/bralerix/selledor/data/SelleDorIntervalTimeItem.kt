/*
 * Holds a name and a time value, written to a Parcel as a string and then a long and read back in
 * the same order.
 */
package com.bralerix.selledor.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SelleDorIntervalTimeItem(
    val name: String,
    val time: Long
): Parcelable {
    /**
     * A null name in the Parcel throws here instead of creating an item.
     */
    private constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelleDorIntervalTimeItem> {
        override fun createFromParcel(parcel: Parcel): SelleDorIntervalTimeItem {
            return SelleDorIntervalTimeItem(parcel)
        }

        override fun newArray(size: Int): Array<SelleDorIntervalTimeItem?> {
            return arrayOfNulls(size)
        }
    }
}
