/*
 * Holds a locale and an optional list of CategoryItem entries, filled by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. The Parcel
 * constructor must read in the same order that writeToParcel writes: the locale string, then an
 * int flag, then the count and each item inline.
 */
package com.bralerix.pellevex.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoriesData(
    @field:SerializedName("locale") private val locale: String?,
    @field:SerializedName("categories") val categories: List<CategoryItem>?
) : Parcelable {

    constructor() : this(null, null)

    constructor(parcel: Parcel) : this(
        locale = parcel.readString(),
        // a presence flag precedes the element count
        categories = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { c ->
            ArrayList<CategoryItem>(c).also { list ->
                repeat(c) {
                    // Items are written inline with no class header, so they must be read back
                    // through CategoryItem's creator and not through readParcelable.
                    list.add(CategoryItem.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locale)
        // A null list writes a lone 0, so the reader stops after the flag; an empty list writes 1
        // then 0 and comes back as an empty list, not null.
        parcel.let { p ->
            categories?.let { list ->
                p.writeInt(1)
                p.writeInt(list.size)
                list.forEach { it.writeToParcel(p, flags) }
            } ?: p.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoriesData> {
            override fun createFromParcel(parcel: Parcel): CategoriesData = CategoriesData(parcel)
            override fun newArray(size: Int): Array<CategoriesData?> = arrayOfNulls(size)
        }
    }
}
