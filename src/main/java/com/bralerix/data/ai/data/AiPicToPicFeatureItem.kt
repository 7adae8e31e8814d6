/*
 * Describes one picture-to-picture feature entry, building on AiFeatureItem with the type code 2
 * and the shared name, image, style and description. It adds origin and altered URLs, a feature
 * type that isSupportFeature checks, and per-run values such as generateId, sourcePic and
 * featurePrompt. Parceling mirrors AiPicItem: writeToParcel and the private constructor must keep
 * the same field order. Only constructor properties are written, so isSelect and isLoading return
 * to false on any rebuilt copy.
 */
package com.bralerix.data.ai.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiPicToPicFeatureItem(
    override val featureName: String,
    override val featureImage: String,
    override val featureStyle: String,
    override val featureDesc: String,
    val featureOriginUrl: String?,
    val featureAlteredUrl: String?,
    val picFeatureType: Int = 2, // 功能类型，1、2、3 为支持的类型
    val isFaceRecognition: Boolean = false, // 是否人脸识别

    var generateId: String? = null,
    var sourcePic: Uri? = null,
    var featurePrompt: String? = null,
) : AiFeatureItem(2, featureName, featureImage, featureStyle, featureDesc),
    Parcelable {

    /**
     * Not written to the Parcel, so an unparceled copy always starts unselected.
     */
    var isSelect = false

    var isLoading: Boolean = false

    /**
     * Only types 1, 2 and 3 count as supported; the default 2 gives true, while 0 or 4 gives
     * false.
     */
    override fun isSupportFeature(): Boolean {
        return when (picFeatureType) {
            1, 2, 3 -> true
            else -> false
        }

    }

    /**
     * Reads values in writeToParcel order; the first four strings are asserted non-null, and
     * sourcePic is read with this class's class loader.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readParcelable(AiPicToPicFeatureItem::class.java.classLoader),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(featureName)
        parcel.writeString(featureImage)
        parcel.writeString(featureStyle)
        parcel.writeString(featureDesc)
        parcel.writeString(featureOriginUrl)
        parcel.writeString(featureAlteredUrl)
        parcel.writeInt(picFeatureType)
        parcel.writeInt(if (isFaceRecognition) 1 else 0)
        parcel.writeString(generateId)
        // writeParcelable also records the Uri's class and allows a null sourcePic, which
        // readParcelable restores as null.
        parcel.writeParcelable(sourcePic, flags)
        parcel.writeString(featurePrompt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiPicToPicFeatureItem> {
        override fun createFromParcel(parcel: Parcel): AiPicToPicFeatureItem {
            return AiPicToPicFeatureItem(parcel)
        }

        override fun newArray(size: Int): Array<AiPicToPicFeatureItem?> {
            return arrayOfNulls(size)
        }
    }


}
