/*
 * Holds a selectable report text entry that can travel through a Parcel: the flag is written as an
 * int, 1 or 0, followed by the text, and the creator reads both back in that order.
 */
package com.bralerix.ai.chat.report

import android.os.Parcel
import android.os.Parcelable

data class ReportItem(@JvmField var isSelected: Boolean, @JvmField val text: String) : Parcelable {
    constructor() : this(false, "")

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(text)
    }

    class ReportItemCreator : Parcelable.Creator<ReportItem> {
        override fun createFromParcel(source: Parcel) =
            ReportItem(source.readInt() != 0, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ReportItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportItem> = ReportItemCreator()
    }
}
