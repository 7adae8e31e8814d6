/*
 * Parcels a name and an integer score as a string followed by an int, and rebuilds them in that
 * order. DiyPreviewStyle stores these objects in its optional list.
 */
package com.quaberia.diy.theme.preview2.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiyPreviewScore(
    val name: String,
    val score: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(score)
    }

    class DiyPreviewScoreCreator : Parcelable.Creator<DiyPreviewScore> {
        override fun createFromParcel(parcel: Parcel): DiyPreviewScore {
            return DiyPreviewScore(
                name = parcel.readString()!!,
                score = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<out DiyPreviewScore?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiyPreviewScore> = DiyPreviewScoreCreator()
    }
}
