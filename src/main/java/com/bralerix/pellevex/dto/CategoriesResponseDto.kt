/*
 * Wraps a nullable result flag and a nullable CategoriesData payload, filled by Gson and carried
 * as a Parcelable. Each field is preceded by a presence int, and the Parcel constructor reads the
 * two fields back in the same order that writeToParcel emits them.
 */
package com.bralerix.pellevex.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoriesResponseDto(
    @field:SerializedName("result") private val result: Boolean?,
    @field:SerializedName("data") val data: CategoriesData?
) : Parcelable {

    constructor() : this(null, null)

    constructor(parcel: Parcel) : this(
        result = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        data = parcel.readInt().takeIf { it != 0 }?.let {
            CategoriesData.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result?.let {
            parcel.writeInt(1)
            // The Boolean takes two ints: true writes 1 then 1, false writes 1 then 0, and null
            // writes only 0.
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        
        data?.let {
            parcel.writeInt(1)
            // The payload is written inline, which matches the CategoriesData creator call in the
            // Parcel constructor.
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoriesResponseDto> {
            override fun createFromParcel(parcel: Parcel): CategoriesResponseDto = CategoriesResponseDto(parcel)
            override fun newArray(size: Int): Array<CategoriesResponseDto?> = arrayOfNulls(size)
        }
    }
}
