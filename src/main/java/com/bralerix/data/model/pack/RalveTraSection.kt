/*
 * A titled section with a layout, a grid value and an optional item list, serialized by hand
 * through Parcel. writeToParcel writes the four scalar fields, then a presence flag, then the item
 * count and each item in turn. Creator.createFromParcel reads that same sequence back, so any
 * change to one side must be mirrored in the other.
 */
package com.bralerix.data.model.pack

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RalveTraSection(
    val key: String?,
    val title: String?,
    val layout: Int,
    val grid: Int,
    val items: List<RalveTraItem>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(title)
        dest.writeInt(layout)
        dest.writeInt(grid)
        // Presence flag, then size, then each item written in place
        if (items == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(items.size)
        // Items are written without a class tag, so they must be read back with
        // RalveTraItem.CREATOR at this same position.
        items.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<RalveTraSection> {

        override fun createFromParcel(source: Parcel): RalveTraSection {
            return RalveTraSection(
                key = source.readString(),
                title = source.readString(),
                layout = source.readInt(),
                grid = source.readInt(),
                items = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = ArrayList<RalveTraItem>(size)
                    // Each item reads its own fields from the shared parcel position, so items
                    // must be read in the order they were written.
                    repeat(size) { list.add(RalveTraItem.CREATOR.createFromParcel(source)) }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<RalveTraSection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RalveTraSection> = Creator()
    }
}
