/*
 * Describes one scene layer as an image URL with tx and ty, parcelled as a string followed by two
 * floats.
 */
package com.kk.parallax3d.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Element(val url: String, val tx: Float, val ty: Float) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Element> {
            override fun createFromParcel(parcel: Parcel) =
                Element(parcel.readString()!!, parcel.readFloat(), parcel.readFloat())

            override fun newArray(size: Int) = arrayOfNulls<Element>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeFloat(tx)
        dest.writeFloat(ty)
    }
}
