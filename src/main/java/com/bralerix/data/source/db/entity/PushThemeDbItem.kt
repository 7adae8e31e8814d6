/*
 * Parcelable record of a pushed theme: a numeric pubId plus theme key, icon, title and extend
 * strings. writeToParcel emits the int first and then the four strings, and the Parcel constructor
 * reads them back in that order, so reordering either side shifts every field.
 */
package com.bralerix.data.source.db.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PushThemeDbItem constructor(
    val pubId: Int,
    val themeKey: String,
    val icon: String,
    val title: String,
    val extend: String
) : Parcelable {
    /**
     * Every string field is non-null, so each readString() is asserted with !! and throws if the
     * parcel holds null at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pubId)
        parcel.writeString(themeKey)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(extend)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushThemeDbItem> {
            override fun createFromParcel(parcel: Parcel): PushThemeDbItem {
                return PushThemeDbItem(parcel)
            }

            override fun newArray(size: Int): Array<PushThemeDbItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
