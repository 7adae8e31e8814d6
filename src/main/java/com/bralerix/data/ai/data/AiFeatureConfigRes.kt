/*
 * Carries a feature's mode, name, title, greeting and list of example cases across Android Parcel
 * boundaries such as Intent extras. writeToParcel writes the five fields in declaration order, and
 * CREATOR reads them back in that same order.
 */
package com.bralerix.data.ai.data

import android.os.Parcel
import android.os.Parcelable

data class AiFeatureConfigRes(
    val featureMode: Int,
    val featureName: String?,
    val featureTitle: String?,
    val greeting: String?,
    val caseList: ArrayList<String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiFeatureConfigRes> = object : Parcelable.Creator<AiFeatureConfigRes> {
            // The reads must mirror writeToParcel exactly: one int, then three strings, then the
            // list. Any reordering shifts every later value.
            override fun createFromParcel(parcel: Parcel): AiFeatureConfigRes {
                return AiFeatureConfigRes(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<AiFeatureConfigRes?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) { dest.apply {
        writeInt(featureMode)
        writeString(featureName)
        writeString(featureTitle)
        writeString(greeting)
        // A null caseList is written as a null marker, which createStringArrayList turns back into
        // null rather than an empty list.
        writeStringList(caseList)
    } }
}
