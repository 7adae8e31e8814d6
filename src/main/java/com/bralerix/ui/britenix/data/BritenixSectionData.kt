/*
 * Holds an offset, a title, a key and an optional list of BritenixSectionItem, and flattens them
 * into a Parcel. Each nested item writes itself inline, and SectionDataCreator reads the same
 * sequence back through BritenixSectionItem.CREATOR. The null flag keeps a null list distinct from
 * an empty one.
 */
package com.bralerix.ui.britenix.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BritenixSectionData(
    val offset: Int,
    val title: String?,
    val key: String?,
    val sections: List<BritenixSectionItem>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(offset)
        dest.writeString(title)
        dest.writeString(key)
        // For example, two sections write 1, then 2, then the fields of both items; a null list
        // writes just 0, and an empty list writes 1 then 0.
        if (sections == null) {
            dest.writeInt(0)
        } else {
            // Non-null marker, then size and elements
            dest.writeInt(1)
            dest.writeInt(sections.size)
            for (section in sections) {
                section.writeToParcel(dest, flags)
            }
        }
    }

    class SectionDataCreator : Parcelable.Creator<BritenixSectionData> {
        override fun createFromParcel(parcel: Parcel): BritenixSectionData {
            val offset = parcel.readInt()
            val title = parcel.readString()
            val key = parcel.readString()
            val list: ArrayList<BritenixSectionItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The capacity comes from the written size, and the loop reads exactly that many
                // items, so the parcel position ends right after the last one.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(BritenixSectionItem.CREATOR.createFromParcel(parcel))
                }
            }
            return BritenixSectionData(offset, title, key, list)
        }

        override fun newArray(size: Int): Array<BritenixSectionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BritenixSectionData> = SectionDataCreator()
    }
}
