package com.bralerix.data.model.partner

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GalveDexEntryCreative(
    val id: String? = null,
    val src: String? = null
) : Parcelable {
    /**
     * Writes id then src. createFromParcel reads them in this order, and GalveDexEntry places these
     * two strings right after its flag int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(src)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalveDexEntryCreative> {
        override fun createFromParcel(parcel: Parcel): GalveDexEntryCreative {
            return GalveDexEntryCreative(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GalveDexEntryCreative?> {
            return arrayOfNulls(size)
        }
    }
}
