/*
 * Describes one category by a name, a query string and a preview URL, filled by Gson and sent
 * across Parcels. The three strings are written and read in a fixed order, so reordering only one
 * side would swap field values; readString and writeString carry null without a separate flag.
 */
package com.bralerix.pellevex.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryItem(
    @field:SerializedName("category") val category: String?,
    @field:SerializedName("query") val query: String?,
    @field:SerializedName("preview_url") val previewUrl: String?
) : Parcelable {

    constructor() : this(null, null, null)

    /**
     * Reads the strings in the same order writeToParcel writes them: category, query, previewUrl.
     */
    constructor(parcel: Parcel) : this(
        category = parcel.readString(),
        query = parcel.readString(),
        previewUrl = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(query)
        parcel.writeString(previewUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryItem> {
            override fun createFromParcel(parcel: Parcel): CategoryItem = CategoryItem(parcel)
            override fun newArray(size: Int): Array<CategoryItem?> = arrayOfNulls(size)
        }
    }
}
