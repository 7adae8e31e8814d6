/*
 * Holds a scene's background color string and its element list, parcelled as the color, a count,
 * then each element in turn.
 */
package com.kk.parallax3d.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Parallax(val bgColor: String, val elements: List<Element>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Parallax> {
            override fun createFromParcel(parcel: Parcel): Parallax {
                val bgColor = parcel.readString()!!
                val size = parcel.readInt()
                val elements = ArrayList<Element>(size)
                // Reads exactly the written count: for example, 3 elements come back as 3
                // string-float-float records, in order.
                repeat(size) {
                    elements.add(Element.CREATOR.createFromParcel(parcel))
                }

                return Parallax(bgColor, elements)
            }

            override fun newArray(size: Int) = arrayOfNulls<Parallax>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bgColor)
        dest.writeInt(elements.size)
        elements.forEach {
            // Elements are written inline with no marker between them, so the reader depends on
            // the count.
            it.writeToParcel(dest, flags)
        }
    }
}
