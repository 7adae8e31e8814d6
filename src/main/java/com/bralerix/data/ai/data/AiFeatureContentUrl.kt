/*
 * A pair of nullable URL strings, original and altered, made Parcelable so it can be nested inside
 * AiFeatureDataItem. @Keep stops shrinking tools from removing or renaming it.
 */
package com.bralerix.data.ai.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AiFeatureContentUrl(val origin: String?, val altered: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiFeatureContentUrl> = object : Parcelable.Creator<AiFeatureContentUrl> {
            override fun createFromParcel(parcel: Parcel): AiFeatureContentUrl {
                // Reads origin and then altered, matching the write order in writeToParcel.
                return AiFeatureContentUrl(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AiFeatureContentUrl?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) { dest.apply {
        writeString(origin)
        writeString(altered)
    } }
}
