/*
 * Carries one category key across Android Parcel boundaries: writeToParcel writes only that
 * string, and the nested Creator reads it back, so both sides must keep the same single-field
 * order.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable

data class OpenAiChatRoleRequestData(val categoryKey: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(categoryKey)
    }

    class Creator : Parcelable.Creator<OpenAiChatRoleRequestData> {
        override fun createFromParcel(source: Parcel) =
            OpenAiChatRoleRequestData(source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<OpenAiChatRoleRequestData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAiChatRoleRequestData> = OpenAiChatRoleRequestData.Creator()
    }
}
