/*
 * Parcels a tag with an optional key and an optional style, using a flag so a null style survives
 * the round trip.
 */
package com.bralerix.ui.main.discover.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiscoverTagItem(val key: String?, val style: Int?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString keeps a null key, so no extra flag is needed for it.
        dest.writeString(key)
        // A leading 0 marks a missing style, 1 is followed by its value.
        val style = style
        if (style == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(style)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscoverTagItem> {
            // The second readInt runs only when the flag is non-zero, so style 3 reads back from
            // key, 1, 3 and a null style reads back from key, 0.
            override fun createFromParcel(parcel: Parcel) = DiscoverTagItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<DiscoverTagItem?> = arrayOfNulls(size)
        }
    }
}
