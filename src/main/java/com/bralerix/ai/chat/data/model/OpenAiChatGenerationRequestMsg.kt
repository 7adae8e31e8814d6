/*
 * A parcelable chat message with an optional role and content, written and read in that order.
 * OpenAiChatGenerationRequestData also calls this CREATOR to read each message inline from its own
 * parcel, so editing these fields changes that layout too.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable

data class OpenAiChatGenerationRequestMsg constructor(
        val role: String?,
        val content: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAiChatGenerationRequestMsg> = object : Parcelable.Creator<OpenAiChatGenerationRequestMsg> {
            override fun createFromParcel(parcel: Parcel) = OpenAiChatGenerationRequestMsg(
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<OpenAiChatGenerationRequestMsg?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(role)
        dest.writeString(content)
    }
}
