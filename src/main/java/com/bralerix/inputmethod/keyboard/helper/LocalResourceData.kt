/*
 * Carries a date string and a list of integer types across a Parcel. The date is written first,
 * then the list length, then each entry. The creator reads them back in exactly that order, so the
 * two methods must change together.
 */
package com.bralerix.inputmethod.keyboard.helper

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LocalResourceData(
    val date: String,
    val typeList: List<Int>

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalResourceData> = LocalResourceDataCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.date)
        val list = this.typeList
        dest.writeInt(list.size)
        list.forEach {
            dest.writeInt(it)
        }
    }

    class LocalResourceDataCreator : Parcelable.Creator<LocalResourceData> {
        override fun createFromParcel(parcel: Parcel): LocalResourceData {
            val date = parcel.readString()
            val size = parcel.readInt()
            val list = ArrayList<Int>(size)
            for (i in 0 until size) {
                list.add(parcel.readInt())
            }
            // If the parcel held a null string, readString returns null and the !! throws
            // NullPointerException instead of building an object.
            return LocalResourceData(date!!, list)
        }

        override fun newArray(size: Int): Array<LocalResourceData?> = arrayOfNulls(size)
    }
}
