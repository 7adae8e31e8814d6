/*
 * Wraps an offset and an optional list of role sections for passing through a Parcel.
 * writeToParcel writes the offset, a presence marker, the count and then each section's data. Each
 * section in turn writes its own nested items, so the whole tree travels as one flat stream read
 * back in the same order.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiAssistRolesData(
    val offset: Int = -1,
    val sections: List<AiAssistRoleSection>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiAssistRolesData> =
            object : Parcelable.Creator<AiAssistRolesData> {
                override fun createFromParcel(parcel: Parcel): AiAssistRolesData {
                    // The offset must be read first because writeToParcel writes it before the
                    // marker.
                    val offset = parcel.readInt()
                    // A zero marker stands for a null list; otherwise the size and the sections follow
                    val sections: ArrayList<AiAssistRoleSection>? = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<AiAssistRoleSection>(size)
                        for (i in 0 until size) {
                            // AiAssistRoleSection's creator reads that section's items too, so
                            // each call consumes one complete section.
                            list.add(AiAssistRoleSection.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                    return AiAssistRolesData(offset, sections)
                }

                override fun newArray(size: Int): Array<AiAssistRolesData?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(offset)
        val list = sections
        if (list == null) {
            writeInt(0)
        } else {
            // Marker 1 followed by size 0 restores an empty list, while marker 0 restores null, so
            // the two cases stay distinct.
            writeInt(1)
            writeInt(list.size)
            for (section in list) {
                section.writeToParcel(this, flags)
            }
        }
    }
}
