/*
 * Parcels a possibly absent list of tag items behind a presence flag and a size. Each item writes
 * and reads its own fields, so this parcel nests the item layout inside its own.
 */
package com.bralerix.ui.main.discover.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiscoverTagConfig(val list: List<DiscoverTagItem>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a missing list, 1 is followed by the size and the items.
        val list = list
        if (list == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(list.size)
        // Each item writes its fields straight after the size, with no separator, so the reader
        // relies on the item layout to find the next one.
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscoverTagConfig> {
            // Reading mirrors writing: two items give 1, 2, then each item's fields; an empty list
            // gives 1, 0 and comes back as an empty list, not null.
            override fun createFromParcel(parcel: Parcel): DiscoverTagConfig {
                val list: ArrayList<DiscoverTagItem>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        list.add(DiscoverTagItem.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
                return DiscoverTagConfig(list)
            }

            override fun newArray(size: Int): Array<DiscoverTagConfig?> = arrayOfNulls(size)
        }
    }
}
