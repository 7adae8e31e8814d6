/*
 * Groups up to four FileTypesDto variants keyed hd, md, sm and xs, filled by Gson and passed as a
 * Parcelable. Each variant is a flag of 0 or 1 followed, when 1, by that variant's own fields
 * written inline, in the fixed order hd, md, sm, xs on both sides.
 */
package com.bralerix.pellevex.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DimensionsDto(
    @field:SerializedName("hd") val hd: FileTypesDto?,
    @field:SerializedName("md") val md: FileTypesDto?,
    @field:SerializedName("sm") val sm: FileTypesDto?,
    @field:SerializedName("xs") val xs: FileTypesDto?
) : Parcelable {

    constructor() : this(null, null, null, null)

    /**
     * Any nonzero flag counts as present; with only md set, the stream holds 0, 1, md's fields, 0,
     * 0, so hd, sm and xs come back null.
     */
    constructor(parcel: Parcel) : this(
        hd = if (parcel.readInt() != 0) FileTypesDto.CREATOR.createFromParcel(parcel) else null,
        md = if (parcel.readInt() != 0) FileTypesDto.CREATOR.createFromParcel(parcel) else null,
        sm = if (parcel.readInt() != 0) FileTypesDto.CREATOR.createFromParcel(parcel) else null,
        xs = if (parcel.readInt() != 0) FileTypesDto.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        hd?.let {
            parcel.writeInt(1)
            // writeToParcel returns Unit, not null, so the elvis branch runs only when the field
            // itself is null.
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        
        md?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        
        sm?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        
        xs?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DimensionsDto> {
            override fun createFromParcel(parcel: Parcel): DimensionsDto = DimensionsDto(parcel)
            override fun newArray(size: Int): Array<DimensionsDto?> = arrayOfNulls(size)
        }
    }
}
