/*
 * Wraps an optional BritenixDataItem for Parcel transport, marking whether it is present with a
 * leading int flag that ResDataCreator checks before handing off to BritenixDataItem.CREATOR.
 */
package com.bralerix.ui.britenix.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BritenixResData(
    val item: BritenixDataItem?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null item writes only the flag 0; otherwise the flag 1 comes before the item's own
        // fields, so the reader consumes exactly what was written.
        if (item == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            item.writeToParcel(dest, flags)
        }
    }

    class ResDataCreator : Parcelable.Creator<BritenixResData> {
        override fun createFromParcel(parcel: Parcel): BritenixResData {
            return BritenixResData(
                if (parcel.readInt() == 0) null else BritenixDataItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BritenixResData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BritenixResData> = ResDataCreator()
    }
}
