/*
 * Describes one generation record with an optional id, prompt id, type, status, style, group and
 * url list, and parcels it field by field. The id is written with a presence flag because Parcel
 * has no nullable int. The other fields are written directly in a fixed order, and
 * createFromParcel reads them back in that same order.
 */
package com.bralerix.data.ai.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiGenerationDataItem(
    val id: Int?,
    val promptId: String?,
    val type: Int = 1,
    val status: Int = AiGenerateItem.STATUS_PENDING,
    val style: String?,
    val group: String?,
    val urlList: MutableList<String>?,
) : Parcelable {

    /**
     * Counts both STATUS_PENDING and STATUS_GENERATING as still in progress. Finished and failed
     * codes return false.
     */
    fun isPendingStatus() =
        status == AiGenerateItem.STATUS_PENDING || status == AiGenerateItem.STATUS_GENERATING

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 for a null id, or 1 followed by the value. For example, id 7 becomes the ints 1
        // then 7.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(promptId)
        dest.writeInt(type)
        dest.writeInt(status)
        dest.writeString(style)
        dest.writeString(group)
        dest.writeStringList(urlList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiGenerationDataItem> =
            object : Parcelable.Creator<AiGenerationDataItem> {
                override fun createFromParcel(parcel: Parcel): AiGenerationDataItem? {
                    // A leading 0 restores a null id without reading another int, which keeps the
                    // following reads aligned.
                    val id = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    val promptId = parcel.readString()
                    val type = parcel.readInt()
                    val status = parcel.readInt()
                    val style = parcel.readString()
                    val group = parcel.readString()
                    // Returns null when writeToParcel was given a null urlList.
                    val urlList = parcel.createStringArrayList()
                    return AiGenerationDataItem(id, promptId, type, status, style, group, urlList)
                }

                override fun newArray(size: Int): Array<AiGenerationDataItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
