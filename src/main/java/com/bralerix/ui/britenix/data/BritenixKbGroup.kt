/*
 * Holds a group key, type, tab and title that can cross a Parcel; writeToParcel and ParcelCreator
 * handle the four values in the same fixed order.
 */
package com.bralerix.ui.britenix.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BritenixKbGroup(
    val kbGroupKey: String,
    val type: Int,
    val kbGroupTab: String?,
    val kbGroupTitle: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(kbGroupKey)
        dest.writeInt(type)
        dest.writeString(kbGroupTab)
        dest.writeString(kbGroupTitle)
    }

    class ParcelCreator : Parcelable.Creator<BritenixKbGroup> {
        /**
         * kbGroupKey is non-null, so if the parcel yields a null string here, the !! throws a
         * NullPointerException and no object is built.
         */
        override fun createFromParcel(parcel: Parcel): BritenixKbGroup = BritenixKbGroup(
            parcel.readString()!!, parcel.readInt(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<BritenixKbGroup?> = arrayOfNulls(size)
    }

    companion object {
        const val TABLE_NAME: String = "britenix_kb_group"

        @JvmField
        val CREATOR: Parcelable.Creator<BritenixKbGroup> =
            ParcelCreator()
    }
}
