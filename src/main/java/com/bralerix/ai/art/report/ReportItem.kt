/*
 * A selectable line of report text that can be compared, hashed and passed through a Parcel, with
 * the selection flag stored as an int.
 */
package com.bralerix.ai.art.report

import android.os.Parcel
import android.os.Parcelable

class ReportItem(
    var isSelected: Boolean,
    val text: String,
) : Parcelable {

    constructor() : this(false, "")

    /**
     * Both fields count, so flipping isSelected changes equality and hash; an item used as a
     * hashed set entry or map key must be taken out before toggling.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportItem) return false
        if (isSelected != other.isSelected) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isSelected.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReportItem(isSelected=$isSelected, text=$text)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(text)
    }

    internal class ReportCreator : Parcelable.Creator<ReportItem> {
        override fun createFromParcel(source: Parcel): ReportItem {
            // Any nonzero int reads as selected, matching the 1/0 written in writeToParcel.
            val selected = source.readInt() != 0
            val text = source.readString()!!
            return ReportItem(selected, text)
        }

        override fun newArray(size: Int): Array<ReportItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportItem> = ReportCreator()
    }
}
