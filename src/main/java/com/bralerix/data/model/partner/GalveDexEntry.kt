/*
 * Parcelable record of a link, an optional GalveDexEntryCreative, an interval and a picture list.
 * writeToParcel and createFromParcel must keep the same field order. The creative's two strings
 * sit inline after a presence flag, so GalveDexResult can embed a whole entry in its own parcel.
 */
package com.bralerix.data.model.partner

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GalveDexEntry(
    val link: String? = null,
    val creative: GalveDexEntryCreative? = null,
    var interval: Long = 0,
    var picList: List<String>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        // A leading 0/1 marks whether the creative follows
        val creative = this.creative
        if (creative == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creative.writeToParcel(parcel, flags)
        }
        parcel.writeLong(interval)
        parcel.writeStringList(picList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalveDexEntry> {
        override fun createFromParcel(parcel: Parcel): GalveDexEntry {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order:
            // string, flag, the creative's fields only when the flag is nonzero, then long and
            // list.
            return GalveDexEntry(
                parcel.readString(),
                if (parcel.readInt() == 0) null else GalveDexEntryCreative.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<GalveDexEntry?> {
            return arrayOfNulls(size)
        }
    }
}
