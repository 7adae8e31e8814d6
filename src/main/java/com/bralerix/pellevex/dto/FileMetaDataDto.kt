/*
 * Describes one file by URL, width, height and size, filled by Gson and carried as a Parcelable.
 * The URL is a plain string, and each number sits behind a presence int, written and read in the
 * order width, height, size.
 */
package com.bralerix.pellevex.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FileMetaDataDto(
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("width") val width: Int?,
    @field:SerializedName("height") val height: Int?,
    @field:SerializedName("size") private val size: Long?
) : Parcelable {

    constructor() : this(null, null, null, null)

    constructor(parcel: Parcel) : this(
        url = parcel.readString(),
        width = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        height = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        size = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        if (width == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(width) }
        if (height == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(height) }
        if (size == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(size) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileMetaDataDto> {
            override fun createFromParcel(parcel: Parcel): FileMetaDataDto = FileMetaDataDto(parcel)
            override fun newArray(size: Int): Array<FileMetaDataDto?> = arrayOfNulls(size)
        }
    }
}
