/*
 * Stores a start and end hour and parcels them as two ints, start first, and the creator reads
 * them back by position.
 */
package com.bralerix.inputmethod.keyboard.helper

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ResourceTimeInterval(
    val startHour: Int,
    val endHour: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceTimeInterval> = ResourceTimeIntervalCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.startHour)
        dest.writeInt(this.endHour)
    }

    class ResourceTimeIntervalCreator : Parcelable.Creator<ResourceTimeInterval> {
        /**
         * Kotlin evaluates arguments left to right, so the first readInt fills startHour, matching
         * the write order.
         */
        override fun createFromParcel(parcel: Parcel): ResourceTimeInterval = ResourceTimeInterval(
            parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ResourceTimeInterval?> = arrayOfNulls(size)
    }
}
