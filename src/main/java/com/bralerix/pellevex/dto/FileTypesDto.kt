/*
 * Holds optional metadata for the GIF, WebP and MP4 renditions of one file. Gson fills it from
 * JSON, and it can also be passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must agree on one layout: for each format in the order gif, webp, mp4, an
 * int presence flag (1 or 0), followed only after a 1 by that FileMetaDataDto's own parcel data.
 * CREATOR is how the platform rebuilds an instance from that layout.
 */
package com.bralerix.pellevex.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Container for different file formats (GIF, WebP, MP4)
 */
data class FileTypesDto(
    @SerializedName("gif")
    val gif: FileMetaDataDto? = null,

    @SerializedName("webp")
    val webp: FileMetaDataDto? = null,

    @SerializedName("mp4")
    val mp4: FileMetaDataDto? = null,
) : Parcelable {
    /**
     * Reads the three flag-and-body slots in the same gif, webp, mp4 order that writeToParcel
     * uses. A zero flag yields null and reads nothing more, so when gif is absent the next int
     * read is the webp flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) FileMetaDataDto.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) FileMetaDataDto.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) FileMetaDataDto.CREATOR.createFromParcel(parcel) else null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets the reader tell a null format from a present one. For example, with only
        // mp4 set the parcel holds 0, 0, 1 and then mp4's fields.
        if (gif != null) {
            parcel.writeInt(1)
            gif.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (webp != null) {
            parcel.writeInt(1)
            webp.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (mp4 != null) {
            parcel.writeInt(1)
            mp4.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileTypesDto> {
            override fun createFromParcel(parcel: Parcel): FileTypesDto {
                return FileTypesDto(parcel)
            }

            override fun newArray(size: Int): Array<FileTypesDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
