/*
 * Carries a paged resource response (an offset, a title and optional sections) across a Parcel.
 * Writing puts the offset, then the title, then a 0/1 presence flag. When the flag is 1, the
 * section count and each section follow in turn. The Parcel constructor reads the values back in
 * the same sequence, so the two sides must stay in step.
 */
package com.quaberia.diy.theme.res.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DiyResourceApiData(val offset: Int = -1, val title: String?, val sections: List<DiyResourceSection>?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            // a 0 marker means the list was null, otherwise the size and the items follow
            if (parcel.readInt() == 0) {
                null
            } else {
                // For example, writing two sections leaves 1, then 2, then the two sections, so
                // size here is 2 and the loop runs twice.
                val size = parcel.readInt()
                val list = ArrayList<DiyResourceSection>(size)
                var i = 0
                while (i != size) {
                    // Sections are read through the parcelize creator, while writeToParcel calls
                    // each section's own writeToParcel, so both must agree on the section layout.
                    list.add(parcelableCreator<DiyResourceSection>().createFromParcel(parcel))
                    i++
                }
                list
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(offset)
        parcel.writeString(title)
        val sections = this.sections
        if (sections == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(sections.size)
        sections.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiyResourceApiData> = object : Parcelable.Creator<DiyResourceApiData> {
            override fun createFromParcel(parcel: Parcel): DiyResourceApiData {
                return DiyResourceApiData(parcel)
            }

            override fun newArray(size: Int): Array<DiyResourceApiData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Uses an empty list rather than null, so writing EMPTY records the flag 1 and a count of
         * 0.
         */
        val EMPTY: DiyResourceApiData = DiyResourceApiData(-1, "", emptyList())
    }
}
