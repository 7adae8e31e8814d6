/*
 * Describes one section of a page by layout, grid, type, title, key and an optional list of
 * PageItem entries, and flattens it into a Parcel and back. The five scalar fields go first in a
 * fixed order, then a presence flag, a count, and each item written inline by
 * PageItem.writeToParcel. createFromParcel reads the same sequence through PageItem.CREATOR.
 */
package com.bralerix.data.model.dataset

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PageSectionItem(
    val layout: Int,
    val grid: Int,
    val type: Int,
    val title: String?,
    val key: String?,
    val items: List<PageItem>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(layout)
        parcel.writeInt(grid)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(key)
        val items = this.items
        if (items == null) {
            // A null list ends the record after the 0 flag, with no size written.
            parcel.writeInt(0)
            return
        }
        // Presence flag, then size, then each item inline
        parcel.writeInt(1)
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageSectionItem> {
        override fun createFromParcel(parcel: Parcel): PageSectionItem {
            val layout = parcel.readInt()
            val grid = parcel.readInt()
            val type = parcel.readInt()
            val title = parcel.readString()
            val key = parcel.readString()
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The count is also used as the initial capacity, so a negative value read from a
                // malformed parcel makes ArrayList throw.
                val list = ArrayList<PageItem>(size)
                repeat(size) { list.add(PageItem.CREATOR.createFromParcel(parcel)) }
                list
            }
            return PageSectionItem(layout, grid, type, title, key, items)
        }

        override fun newArray(size: Int): Array<PageSectionItem?> {
            return arrayOfNulls(size)
        }
    }
}
