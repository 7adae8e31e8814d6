/*
 * Holds a scene description (background color string, background URL and a list of Element) that
 * can be sent through an Android Parcel. writeToParcel writes the two strings, then the element
 * count, then each element's fields inline, and BoxElementsCreator reads them back in exactly that
 * order, so both sides must change together. CREATOR is exposed as a static field through
 * @JvmField, where Android's Parcelable machinery looks for it.
 */
package com.tallatro.jbox2d

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BoxElements(val bgColor: String, val bgUrl: String, val elements: List<Element>) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(bgColor)
            writeString(bgUrl)
            // Element count followed by each element, without per-item null markers
            writeInt(elements.size)
            elements.forEach { it.writeToParcel(this, flags) }
        }
    }

    class BoxElementsCreator : Parcelable.Creator<BoxElements> {
        override fun createFromParcel(parcel: Parcel): BoxElements {
            val bgColor = parcel.readString()
            val bgUrl = parcel.readString()
            val size = parcel.readInt()
            // The list is pre-sized to the written count, and each Element.CREATOR call reads
            // exactly one element's three fields, so the parcel position stays aligned for the
            // next element.
            val elements = ArrayList<Element>(size)
            repeat(size) {
                elements.add(Element.CREATOR.createFromParcel(parcel))
            }
            // Both strings are asserted non-null here, so a parcel holding a null string throws
            // instead of building the object.
            return BoxElements(bgColor!!, bgUrl!!, elements)
        }

        override fun newArray(size: Int): Array<BoxElements?> = arrayOfNulls(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BoxElements> = BoxElementsCreator()
    }

}
