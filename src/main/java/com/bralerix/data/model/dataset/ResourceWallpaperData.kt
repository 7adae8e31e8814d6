/*
 * Wraps a single optional wallpaper item for Parcel transport. A leading int tells the reader
 * whether the item's fields follow.
 */
package com.bralerix.data.model.dataset

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ResourceWallpaperData(
    val item: ResourceWallpaperItem?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a null item, and nothing else is written. A 1 flag is followed by the
        // item's own fields, which are read back through ResourceWallpaperItem.CREATOR.
        if (item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResourceWallpaperData> {
            override fun createFromParcel(parcel: Parcel): ResourceWallpaperData {
                return ResourceWallpaperData(
                    if (parcel.readInt() == 0) null else ResourceWallpaperItem.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ResourceWallpaperData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
