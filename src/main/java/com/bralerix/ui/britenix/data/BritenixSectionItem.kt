/*
 * Holds layout, grid and type ints, a title, a key and an optional list of BritenixDataItem, and
 * flattens them into a Parcel. BritenixSectionData writes these records inline in its own list, so
 * the field order here is part of that outer layout. SectionItemCreator reads the same sequence
 * back and builds each element through BritenixDataItem.CREATOR.
 */
package com.bralerix.ui.britenix.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BritenixSectionItem(
    val layout: Int,
    val grid: Int,
    val type: Int,
    val title: String?,
    val key: String?,
    val items: List<BritenixDataItem>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three ints come first, then the two nullable strings, then the list; createFromParcel
     * reads them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(layout)
        dest.writeInt(grid)
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(key)
        if (items == null) {
            dest.writeInt(0)
        } else {
            // Non-null marker, then size and elements
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item in items) {
                // Items are written inline without their own null flag, unlike the item in
                // BritenixResData.
                item.writeToParcel(dest, flags)
            }
        }
    }

    class SectionItemCreator : Parcelable.Creator<BritenixSectionItem> {
        override fun createFromParcel(parcel: Parcel): BritenixSectionItem {
            val layout = parcel.readInt()
            val grid = parcel.readInt()
            val type = parcel.readInt()
            val title = parcel.readString()
            val key = parcel.readString()
            val list: ArrayList<BritenixDataItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(BritenixDataItem.CREATOR.createFromParcel(parcel))
                }
            }
            return BritenixSectionItem(layout, grid, type, title, key, list)
        }

        override fun newArray(size: Int): Array<BritenixSectionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BritenixSectionItem> = SectionItemCreator()
    }
}
