/*
 * Holds one page of media results, made of a MediaItemDto list, a has_next flag and a MetaDto,
 * filled by Gson and carried as a Parcelable. Each field is preceded by a presence int, and the
 * constructor must read data, hasNext and meta in exactly the order writeToParcel writes them.
 */
package com.bralerix.pellevex.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataDto(
    @field:SerializedName("data") val data: List<MediaItemDto>?,
    @field:SerializedName("has_next") val hasNext: Boolean?,
    @field:SerializedName("meta") val meta: MetaDto?
) : Parcelable {

    constructor() : this(null, null, null)

    constructor(parcel: Parcel) : this(
        // a presence flag precedes the element count
        data = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let {
            ArrayList<MediaItemDto>(it).apply {
                repeat(it) {
                    // Elements go through readParcelable, which reads the class name stored by
                    // writeParcelable and resolves it with DataDto's class loader.
                    add(parcel.readParcelable(DataDto::class.java.classLoader))
                }
            }
        },
        hasNext = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        meta = parcel.readInt().takeIf { it != 0 }?.let { MetaDto.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            // Each element is framed by writeParcelable, so switching only one side to a direct
            // writeToParcel call would misalign every read after it.
            data.forEach { parcel.writeParcelable(it, flags) }
        }
        
        if (hasNext == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, hasNext false writes 1 then 0, and the reader turns the second int back
            // into false.
            parcel.writeInt(if (hasNext) 1 else 0)
        }
        
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataDto> {
            override fun createFromParcel(parcel: Parcel): DataDto = DataDto(parcel)
            override fun newArray(size: Int): Array<DataDto?> = arrayOfNulls(size)
        }
    }
}
