/*
 * Parcelable holder for an enable flag, an interval and an optional list of picture strings,
 * written as int, long and string list in that order and read back in the same order by CREATOR.
 */
package com.bralerix.data.model.partner

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GalveDexConfig(
    val enable: Boolean = false,
    val interval: Long = 0,
    val picList: List<String>? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The Boolean travels as an int, and createFromParcel treats any nonzero value as true.
        writeInt(if (enable) 1 else 0)
        writeLong(interval)
        writeStringList(picList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GalveDexConfig> {
        override fun createFromParcel(parcel: Parcel): GalveDexConfig {
            return GalveDexConfig(
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<GalveDexConfig?> = arrayOfNulls(size)
    }
}
