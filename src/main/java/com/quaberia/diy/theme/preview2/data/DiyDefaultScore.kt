/*
 * Moves an Int type and an optional list of DiyDefaultScoreItem through an Android Parcel.
 * writeToParcel and the nested creator use the same field order. A null list comes back as null,
 * and an empty list comes back as an empty ArrayList.
 */
package com.quaberia.diy.theme.preview2.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiyDefaultScore(
    val type: Int,
    val scoreList: MutableList<DiyDefaultScoreItem>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        if(scoreList == null) {
            dest.writeInt(0)
        }else{
            // presence flag, then size, then each item
            dest.writeInt(1)
            dest.writeInt(scoreList.size)
            for (item in scoreList) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    class DiyDefaultScoreCreator : Parcelable.Creator<DiyDefaultScore> {
        override fun createFromParcel(parcel: Parcel): DiyDefaultScore {
            return DiyDefaultScore(
                type = parcel.readInt(),
                scoreList = parcel.run {
                    // Any nonzero flag means the list is present; a flag of 0 gives null without
                    // reading a size.
                    if (readInt() == 0) null else {
                        val size = readInt()
                        ArrayList<DiyDefaultScoreItem>(size).apply {
                            // Each element reads its two ints straight from this parcel, so the
                            // element count must match what writeToParcel wrote.
                            repeat(size) { add(DiyDefaultScoreItem.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<out DiyDefaultScore?>? {
            return arrayOfNulls<DiyDefaultScore>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiyDefaultScore> = DiyDefaultScoreCreator()
    }
}
