/*
 * Describes one selectable style with its description, preview, face-recognition flag, type, group
 * and optional content URLs, and makes it Parcelable. The strings and the int are written in
 * declaration order. The nested AiFeatureContentUrl is preceded by a presence flag, and CREATOR
 * reads everything back in the same sequence.
 */
package com.bralerix.data.ai.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AiFeatureDataItem(
    val style: String?,
    val styleDescription: String?,
    val stylePreview: String?,
    val isFaceRecognition: Int = 0,
    val type: String?,
    val group: String?,
    val contentUrl: AiFeatureContentUrl?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiFeatureDataItem> = object : Parcelable.Creator<AiFeatureDataItem> {
            override fun createFromParcel(parcel: Parcel): AiFeatureDataItem {
                // The last argument reads the flag first: 0 yields null, and any other value hands
                // off to AiFeatureContentUrl.CREATOR to read the next two strings.
                return AiFeatureDataItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AiFeatureContentUrl.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AiFeatureDataItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) { dest.apply {
        writeString(style)
        writeString(styleDescription)
        writeString(stylePreview)
        writeInt(isFaceRecognition)
        writeString(type)
        writeString(group)
        // Flag 0 means absent, and 1 means the two URL strings follow. The flag is needed because
        // the nested object writes no null marker of its own.
        if (contentUrl === null) writeInt(0) else {
            writeInt(1)
            contentUrl.writeToParcel(dest, flags)
        }
    } }
}
