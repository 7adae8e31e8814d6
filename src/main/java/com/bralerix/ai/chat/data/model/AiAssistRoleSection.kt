/*
 * Flattens a role section (layout number, title, key and an optional list of AiAssistRoleDataItem)
 * into a Parcel and rebuilds it. writeToParcel emits the fields, then a presence marker, a count
 * and each item's own data. createFromParcel reads them back in exactly that order, so the two
 * methods must stay in step.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiAssistRoleSection(
    val layout: Int = 0,
    val title: String?,
    val key: String?,
    val items: List<AiAssistRoleDataItem>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiAssistRoleSection> =
            object : Parcelable.Creator<AiAssistRoleSection> {
                // Fields are read in the order they were written, and any mismatch shifts every
                // later read.
                override fun createFromParcel(parcel: Parcel): AiAssistRoleSection {
                    val layout = parcel.readInt()
                    val title = parcel.readString()
                    val key = parcel.readString()
                    // A zero marker stands for a null list; otherwise the size and the items follow
                    val items: ArrayList<AiAssistRoleDataItem>? = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<AiAssistRoleDataItem>(size)
                        for (i in 0 until size) {
                            // Each item is decoded by AiAssistRoleDataItem's own creator. That
                            // creator must consume exactly what the item's writeToParcel produced,
                            // or the next item starts at the wrong position.
                            list.add(AiAssistRoleDataItem.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                    return AiAssistRoleSection(layout, title, key, items)
                }

                override fun newArray(size: Int): Array<AiAssistRoleSection?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(layout)
        writeString(title)
        writeString(key)
        val list = items
        if (list == null) {
            writeInt(0)
        } else {
            // An empty list writes marker 1 and size 0, so it comes back as an empty list rather
            // than null. A two-item list writes 1, 2 and then both items.
            writeInt(1)
            writeInt(list.size)
            for (item in list) {
                item.writeToParcel(this, flags)
            }
        }
    }
}
