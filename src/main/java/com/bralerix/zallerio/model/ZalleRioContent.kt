/*
 * Parcelable pair of nullable upper- and lower-case string arrays, compared and hashed by array
 * contents.
 */
package com.bralerix.zallerio.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ZalleRioContent(
    val upperCase: Array<String>?,
    val lowerCase: Array<String>?,
) : Parcelable {
    /**
     * The data-class default compares arrays by reference, so this override makes instances with
     * equal elements equal; two null arrays also match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZalleRioContent) return false

        if (!upperCase.contentEquals(other.upperCase)) return false
        if (!lowerCase.contentEquals(other.lowerCase)) return false

        return true
    }

    /**
     * Hashes contents to stay consistent with equals; a null array contributes 0.
     */
    override fun hashCode(): Int {
        var result = upperCase.contentHashCode()
        result = 31 * result + lowerCase.contentHashCode()
        return result
    }

    /**
     * Writes upper then lower; createFromParcel reads in that same order, so changing either side
     * would swap the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(upperCase)
        dest.writeStringArray(lowerCase)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZalleRioContent> {
            override fun createFromParcel(parcel: Parcel) = ZalleRioContent(
                parcel.createStringArray(),
                parcel.createStringArray()
            )

            override fun newArray(size: Int): Array<ZalleRioContent?> = arrayOfNulls(size)
        }
    }
}
