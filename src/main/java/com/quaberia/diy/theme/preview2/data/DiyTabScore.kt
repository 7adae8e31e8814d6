/*
 * Parcels resType, an isAdd flag and a score as three ints, and rebuilds them in that order.
 */
package com.quaberia.diy.theme.preview2.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiyTabScore(
    val resType: Int,
    val isAdd: Boolean,
    val score: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resType)
        dest.run {
            // isAdd is encoded as 1 for true and 0 for false, taking one int slot like the other
            // fields.
            writeInt(if (isAdd) 1 else 0)
            writeInt(score)
        }

    }

    class DiyTabScoreCreator : Parcelable.Creator<DiyTabScore> {
        override fun createFromParcel(parcel: Parcel): DiyTabScore {
            return DiyTabScore(
                resType = parcel.readInt(),
                isAdd = parcel.readInt() != 0,
                score = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<out DiyTabScore?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiyTabScore> = DiyTabScoreCreator()
    }
}
