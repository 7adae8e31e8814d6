/*
 * Carries four nullable strings (keyboard tab, keyboard title, key and feed display content)
 * across a Parcel, writing them and reading them back in that fixed order.
 */
package com.bralerix.ui.britenix.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BritenixThumb(
    val keyboardTab: String?,
    val keyboardTitle: String?,
    val key: String?,
    val feedDisplayContent: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(keyboardTab)
        dest.writeString(keyboardTitle)
        dest.writeString(key)
        dest.writeString(feedDisplayContent)
    }

    class ThumbCreator : Parcelable.Creator<BritenixThumb> {
        override fun createFromParcel(parcel: Parcel): BritenixThumb {
            // Kotlin evaluates the arguments left to right, so the four reads fill the constructor
            // parameters in the order writeToParcel wrote them.
            return BritenixThumb(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BritenixThumb?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BritenixThumb> = ThumbCreator()
    }
}
