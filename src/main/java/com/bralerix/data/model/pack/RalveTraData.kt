/*
 * Carries an optional list of sections plus an offset, and flattens them into a Parcel as a 0/1
 * flag, then the count and each section, then the offset.
 */
package com.bralerix.data.model.pack

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RalveTraData(
    val sections: List<RalveTraSection>?,
    val offset: Int = -1
) : Parcelable {
    /**
     * Mirrors writeToParcel: when the flag is 0 the count is not read, sections stays null and the
     * next int becomes offset.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<RalveTraSection>(size).also {
                for (i in 0 until size) {
                    it.add(RalveTraSection.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sections == null) parcel.writeInt(0) else {
            // presence flag, then the element count
            parcel.writeInt(1)
            parcel.writeInt(sections.size)
            sections.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // offset is written after either branch, so it is always the last int of this object.
        parcel.writeInt(offset)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RalveTraData> = Creator()

        /**
         * EMPTY holds a non-null empty list, so it parcels as 1, 0, -1 rather than 0, -1.
         */
        val EMPTY = RalveTraData(emptyList())
    }

    class Creator : Parcelable.Creator<RalveTraData> {
        override fun createFromParcel(parcel: Parcel): RalveTraData {
            return RalveTraData(parcel)
        }

        override fun newArray(size: Int): Array<RalveTraData?> {
            return arrayOfNulls(size)
        }
    }
}
