/*
 * Describes one scene element (URL, density and shape code) as a Parcelable. writeToParcel writes
 * a string, a float and an int, and ElementCreator reads them back in that same order. BoxElements
 * writes each element inline through writeToParcel and reads it back through CREATOR, so this
 * order also fixes the nested layout.
 */
package com.tallatro.jbox2d

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Element(val url: String, val density: Float, val shape:Int): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            writeFloat(density)
            writeInt(shape)
        }
    }

    class ElementCreator: Parcelable.Creator<Element> {
        override fun createFromParcel(parcel: Parcel): Element {
            val url = parcel.readString()
            val density = parcel.readFloat()
            val shape = parcel.readInt()
            return Element(url!!, density, shape)
        }

        override fun newArray(size: Int): Array<Element?> =  arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Element> = ElementCreator()
    }
}
