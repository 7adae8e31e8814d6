/*
 * Parcelable response holding a code, a message and an optional GalveDexEntry. The entry is
 * written inline after a presence flag, so reading a result also reads a full entry, including its
 * nested creative, from the same parcel.
 */
package com.bralerix.data.model.partner

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GalveDexResult(
    val code: String? = null,
    val msg: String? = null,
    val data: GalveDexEntry? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(msg)
        // A leading 0/1 marks whether the entry follows
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
            // The early return writes nothing after the 0 flag. This matches createFromParcel,
            // which returns null data and reads no further.
            return
        }
        parcel.writeInt(1)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalveDexResult> {
        override fun createFromParcel(parcel: Parcel): GalveDexResult {
            return GalveDexResult(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GalveDexEntry.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GalveDexResult?> {
            return arrayOfNulls(size)
        }
    }
}
