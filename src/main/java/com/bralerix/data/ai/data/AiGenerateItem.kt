/*
 * Holds one generation task (task id, type, optional feature style and type, and a list of sticker
 * items) and converts it to and from a Parcel. writeToParcel and CREATOR.createFromParcel must use
 * the same field order: task id, type, style, a presence flag with the optional feature type, then
 * a count followed by each sticker item. The status constants here are also the codes that the
 * response and data item classes compare against.
 */
package com.bralerix.data.ai.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiGenerateItem(
    val taskId: String,
    val type: Int,
    val featureStyle: String?,
    val featureType: Int?,
    val stickerList: MutableList<AiPicItem>,
) : Parcelable {
    companion object {
        /**
         * Status codes 0 to 3. AiGenerateResponseData and AiGenerationDataItem default their
         * status to STATUS_PENDING.
         */
        const val STATUS_PENDING = 0
        const val STATUS_GENERATING = 1
        const val STATUS_FINISH = 2
        const val STATUS_FAILED = 3

        @JvmField
        val CREATOR: Parcelable.Creator<AiGenerateItem> =
            object : Parcelable.Creator<AiGenerateItem> {
                override fun createFromParcel(parcel: Parcel): AiGenerateItem? {
                    // The non-null assertion throws if this slot holds a null string.
                    // writeToParcel always writes the non-null taskId here.
                    val taskId = parcel.readString()!!
                    val type = parcel.readInt()
                    val featureStyle = parcel.readString()
                    // A flag of 0 means featureType was null and no value follows. Any other flag
                    // means the next int is the value, as writeToParcel writes it.
                    val featureType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    // This is the count written by writeToParcel. A count of 2, for example, means
                    // two sticker items are read one after another through AiPicItem's creator.
                    val size = parcel.readInt()
                    val stickerList = ArrayList<AiPicItem>(size)
                    var index = 0
                    while (index != size) {
                        stickerList.add(AiPicItem.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    return AiGenerateItem(
                        taskId,
                        type,
                        featureStyle,
                        featureType,
                        stickerList
                    )
                }

                override fun newArray(size: Int): Array<AiGenerateItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeInt(type)
        parcel.writeString(featureStyle)
        if (featureType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(featureType)
        }
        parcel.writeInt(stickerList.size)
        for (item in stickerList) {
            item.writeToParcel(parcel, flags)
        }
    }
}
