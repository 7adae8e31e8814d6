/*
 * Represents a feature that reports itself as unsupported. It extends AiFeatureItem and parcels
 * only its four feature strings, in name, image, style, desc order, with a matching creator.
 */
package com.bralerix.data.ai.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiNonsupportFeatureItem(
    override val featureName: String,
    override val featureImage: String,
    override val featureStyle: String,
    override val featureDesc: String,
) : AiFeatureItem(-1, featureName, featureImage, featureStyle, featureDesc) {

    /**
     * Returns false unconditionally for every instance of this type.
     */
    override fun isSupportFeature(): Boolean {
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the four strings are parcelled. The -1 given to AiFeatureItem is not written, and the
     * constructor restores it on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(featureName)
        parcel.writeString(featureImage)
        parcel.writeString(featureStyle)
        parcel.writeString(featureDesc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiNonsupportFeatureItem> =
            object : Parcelable.Creator<AiNonsupportFeatureItem> {
                // Each read is asserted non-null, so a parcel with a null string in any of the
                // four slots throws. writeToParcel writes the four non-null properties in this
                // same order.
                override fun createFromParcel(parcel: Parcel): AiNonsupportFeatureItem? {
                    return AiNonsupportFeatureItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<AiNonsupportFeatureItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
