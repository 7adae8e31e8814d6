/*
 * Records a count with a key, title, timestamp and extra text, and moves it through a Parcel in a
 * fixed field order. The companion's from builds one from an AiAssistRoleDataItem, stamping the
 * current time.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiChatCountItem(
    val key: String = "",
    val title: String?,
    val count: Int,
    var time: Long,
    val extra: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiChatCountItem> =
            object : Parcelable.Creator<AiChatCountItem> {
                // key and extra are non-null Strings when written, so the !! reads hold for
                // parcels this class produced. A null in either slot would throw a
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel): AiChatCountItem = AiChatCountItem(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<AiChatCountItem?> = arrayOfNulls(size)
            }

        /**
         * A null item key becomes an empty string, extra takes its default, and time is the
         * current wall-clock milliseconds.
         */
        fun from(item: AiAssistRoleDataItem, count: Int) = AiChatCountItem(
            item.key.orEmpty(),
            item.title,
            count,
            System.currentTimeMillis()
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(key)
        writeString(title)
        writeInt(count)
        writeLong(time)
        writeString(extra)
    }
}
