package com.bralerix.data.model.pack

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RalveTraDetail(
    val item: RalveTraItem
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        RalveTraItem.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The item's fields are written with no presence flag, so item must be non-null and this
     * parcel layout is the same as RalveTraItem's.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RalveTraDetail> {
        override fun createFromParcel(parcel: Parcel): RalveTraDetail {
            return RalveTraDetail(parcel)
        }

        override fun newArray(size: Int): Array<RalveTraDetail?> {
            return arrayOfNulls(size)
        }
    }
}
