/*
 * Holds a pair of ints, type and score, and parcels them as two consecutive ints. DiyDefaultScore
 * nests these items inside its flagged list encoding.
 */
package com.quaberia.diy.theme.preview2.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiyDefaultScoreItem(
    val type: Int,
    val score: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(score)
    }

    class DiyDefaultScoreItemCreator : Parcelable.Creator<DiyDefaultScoreItem> {
        /**
         * Reads type and then score, mirroring writeToParcel. Swapping either order would silently
         * exchange the two values.
         */
        override fun createFromParcel(parcel: Parcel): DiyDefaultScoreItem {
            return DiyDefaultScoreItem(
                type = parcel.readInt(),
                score = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<out DiyDefaultScoreItem?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiyDefaultScoreItem> = DiyDefaultScoreItemCreator()
    }
}
