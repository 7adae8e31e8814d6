/*
 * Holds one generation response (prompt id, single url, status code and url list) and parcels it
 * in a fixed order: the two strings, the status int, then the string list.
 */
package com.bralerix.data.ai.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiGenerateResponseData(
    var promptId: String?,
    var url: String?,
    var status: Int = AiGenerateItem.STATUS_PENDING,
    var urlList: MutableList<String>?,
) : Parcelable {

    /**
     * True only for STATUS_FAILED. Pending, generating and finished codes all return false.
     */
    fun isFailed(): Boolean = status == AiGenerateItem.STATUS_FAILED

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promptId)
        parcel.writeString(url)
        parcel.writeInt(status)
        parcel.writeStringList(urlList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiGenerateResponseData> =
            object : Parcelable.Creator<AiGenerateResponseData> {
                // Reads the fields in the order writeToParcel wrote them. createStringArrayList
                // returns null when a null list was written.
                override fun createFromParcel(parcel: Parcel) = AiGenerateResponseData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.createStringArrayList()
                )

                override fun newArray(size: Int): Array<AiGenerateResponseData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
