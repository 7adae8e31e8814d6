/*
 * Holds gif, mp4 and webp strings for one clip, filled by Gson and passed as a Parcelable. The
 * three strings are written and read in the same fixed order, and a new field must be added at the
 * same position on both sides.
 */
package com.bralerix.pellevex.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClipFileDto(
    @field:SerializedName("gif") val gif: String?,
    @field:SerializedName("mp4") val mp4: String?,
    @field:SerializedName("webp") private val webp: String?
) : Parcelable {

    constructor() : this(null, null, null)

    constructor(parcel: Parcel) : this(
        gif = parcel.readString(),
        mp4 = parcel.readString(),
        webp = parcel.readString()
    )

    /**
     * Null strings need no presence flag because writeString and readString carry null themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gif)
        parcel.writeString(mp4)
        parcel.writeString(webp)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClipFileDto> {
            override fun createFromParcel(parcel: Parcel): ClipFileDto = ClipFileDto(parcel)
            override fun newArray(size: Int): Array<ClipFileDto?> = arrayOfNulls(size)
        }
    }
}
