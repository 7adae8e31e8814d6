/*
 * Parcels a category as key, title, thumbnail URL and type, in that fixed order.
 */
package com.bralerix.ui.main.discover.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiscoverCategory(
    val key: String,
    val title: String,
    val thumbUrl: String,
    val type: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(title)
        dest.writeString(thumbUrl)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscoverCategory> {
            // Reads in the same order writeToParcel writes; the non-null assertions throw if a
            // parcel holds a null string where a field is expected.
            override fun createFromParcel(parcel: Parcel) = DiscoverCategory(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt()
            )

            override fun newArray(size: Int): Array<DiscoverCategory?> = arrayOfNulls(size)
        }
    }
}
