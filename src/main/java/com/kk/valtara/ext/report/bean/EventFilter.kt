/*
 * A Parcelable holder for a single prob value, which defaults to 100.
 */
package com.kk.valtara.ext.report.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class EventFilter(val prob: Int = 100): Parcelable {

    override fun describeContents() = 0

    /**
     * Writes prob as one int, and createFromParcel reads exactly one int back, so TrackConfig can
     * embed it inline.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(prob)
    }

    companion object CREATOR: Parcelable.Creator<EventFilter> {
        override fun createFromParcel(source: Parcel) = EventFilter(source.readInt())
        override fun newArray(size: Int) = arrayOfNulls<EventFilter>(size)
    }

}
