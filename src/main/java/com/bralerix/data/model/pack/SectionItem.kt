package com.bralerix.data.model.pack

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * The section a pack item was listed in (key, title and its layout and grid), kept on the item
 * so its detail screen knows where it came from.
 */
@Keep
data class SectionItem(
    val key: String,
    val title: String?,
    val layout: Int,
    val grid: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /** Field order here must mirror createFromParcel. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(title)
        dest.writeInt(layout)
        dest.writeInt(grid)
    }

    class Creator : Parcelable.Creator<SectionItem> {

        override fun createFromParcel(source: Parcel): SectionItem {
            return SectionItem(
                key = source.readString().orEmpty(),
                title = source.readString(),
                layout = source.readInt(),
                grid = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<SectionItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionItem> = Creator()
    }
}
