/*
 * Describes a page as an offset, a title, a key and an optional list of sections, and flattens it
 * into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. Each section is written inline by PageSectionItem.writeToParcel and
 * read back by PageSectionItem.CREATOR, so changing either layout affects both.
 */
package com.bralerix.data.model.dataset

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PageDataset(
    val offset: Int = -1,
    val title: String?,
    val key: String?,
    val sections: List<PageSectionItem>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(offset)
        parcel.writeString(title)
        parcel.writeString(key)
        val sections = this.sections
        if (sections == null) {
            // A null list writes only the 0 flag and no size, which is why the reader skips the
            // size when it reads 0.
            parcel.writeInt(0)
            return
        }
        // Presence flag, then size, then each section inline
        parcel.writeInt(1)
        parcel.writeInt(sections.size)
        for (section in sections) {
            section.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageDataset> {
        override fun createFromParcel(parcel: Parcel): PageDataset {
            val offset = parcel.readInt()
            val title = parcel.readString()
            val key = parcel.readString()
            // Any nonzero flag means a size follows, so an empty list comes back empty rather than
            // null.
            val sections = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PageSectionItem>(size)
                repeat(size) { list.add(PageSectionItem.CREATOR.createFromParcel(parcel)) }
                list
            }
            return PageDataset(offset, title, key, sections)
        }

        override fun newArray(size: Int): Array<PageDataset?> {
            return arrayOfNulls(size)
        }
    }
}
