/*
 * Holds a resource URL and an integer type, and writes them to a Parcel as a string followed by an
 * int. The Parcel constructor reads them back in that same order, so the write and read sides must
 * change together.
 */
package com.quaberia.diy.theme.res.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DiyItemContent(
        val resourceURL: String?,
        val type: Int = 0
) : Parcelable {
    /**
     * Returns true for both a null URL and an empty string. The sound and button-effect converters
     * use it to drop items that have nothing to download.
     */
    fun isUrlNullOrEmpty(): Boolean {
        return resourceURL.isNullOrEmpty()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiyItemContent> = object : Parcelable.Creator<DiyItemContent> {
            override fun createFromParcel(parcel: Parcel): DiyItemContent {
                return DiyItemContent(parcel)
            }

            override fun newArray(size: Int): Array<DiyItemContent?> {
                return arrayOfNulls(size)
            }

        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourceURL)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }
}
