/*
 * Carries two optional layout limits, a minimum item width and a maximum ad resize percentage,
 * read from JSON by Gson and passed between Android components as a Parcelable. Writing goes
 * through ParcelWriter for present values and a bare 0 for null, while reading in CREATOR relies
 * on the same field order. equals and hashCode treat two nulls in a field as equal.
 */
package com.bralerix.pellevex.dto

import android.os.Parcel
import android.os.Parcelable

import biz.jallevan.mobileads.ParcelWriter

import com.google.gson.annotations.SerializedName

class MetaDto(
        @field:SerializedName(value = "item_min_width") val itemMinWidth: Int? = null,
        @field:SerializedName(value = "ad_max_resize_percent") val adMaxResizePercentage: Int? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaDto) return false

        if (itemMinWidth != other.itemMinWidth) return false
        if (adMaxResizePercentage != other.adMaxResizePercentage) return false

        return true
    }

    override fun hashCode(): Int {
        // Integer hashes are the values themselves, so itemMinWidth=120 with no resize limit gives
        // 31*120 + 0 = 3720.
        var result = itemMinWidth?.hashCode() ?: 0
        result = 31 * result + (adMaxResizePercentage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MetaDto(itemMinWidth=$itemMinWidth, adMaxResizePercentage=$adMaxResizePercentage)"
    }

    override fun describeContents(): Int = 0

    /**
     * createFromParcel expects, for each field, an int flag (0 means null) then the int value,
     * itemMinWidth first. Whatever ParcelWriter.writeFlaggedInt writes for a present value has to fit that layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (itemMinWidth == null) {
            parcel.writeInt(0)
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, itemMinWidth)
        }
        if (adMaxResizePercentage == null) {
            parcel.writeInt(0)
        } else {
            ParcelWriter.writeFlaggedInt(parcel, 1, adMaxResizePercentage)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaDto> = object : Parcelable.Creator<MetaDto> {
            // A 0 flag yields null and skips the value read, so the ints 0, 1, 50 read back as
            // itemMinWidth=null and adMaxResizePercentage=50.
            override fun createFromParcel(parcel: Parcel): MetaDto = MetaDto(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<MetaDto?> {
                return arrayOfNulls(size)
            }

        }
    }
}
