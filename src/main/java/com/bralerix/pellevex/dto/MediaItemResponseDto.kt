/*
 * Holds a parsed response made of a nullable result flag and a nullable DataDto payload, and lets
 * it travel between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must agree on one layout: a presence int before each field, result first and data second, with
 * data's own bytes written and read by DataDto. equals and hashCode compare both fields.
 */
package com.bralerix.pellevex.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MediaItemResponseDto(
        @field:SerializedName("result") private val result: Boolean? = null,
        @field:SerializedName("data") val data: DataDto? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItemResponseDto) return false

        if (result != other.result) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true, so result=true with data=null gives 31*1231 + 0 =
        // 38161.
        var result1 = result?.hashCode() ?: 0
        result1 = 31 * result1 + (data?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "MediaItemResponseDto(result=$result, data=$data)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag follows its presence int, so true is written as ints 1, 1 and a null result
            // as a single 0.
            parcel.writeInt((if (result) 1 else 0))
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItemResponseDto> = object : Parcelable.Creator<MediaItemResponseDto> {
            override fun createFromParcel(parcel: Parcel): MediaItemResponseDto = MediaItemResponseDto(
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    if (parcel.readInt() == 0) null else DataDto.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<MediaItemResponseDto?> {
                return arrayOfNulls(size)
            }

        }
    }
}
