/*
 * A parcelable request with an optional roleKey, a list of role/content messages and a stream
 * flag. writeToParcel lays out roleKey, the message count, each message's own fields, then the
 * flag. CREATOR reads them back in exactly that order and hands each message to
 * OpenAiChatGenerationRequestMsg.CREATOR.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable

data class OpenAiChatGenerationRequestData(
        val roleKey: String?,
        val messages: List<OpenAiChatGenerationRequestMsg>,
        val stream: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAiChatGenerationRequestData> = object : Parcelable.Creator<OpenAiChatGenerationRequestData> {
            override fun createFromParcel(parcel: Parcel): OpenAiChatGenerationRequestData {
                val roleKey = parcel.readString()
                // The count drives the read loop. With two messages the layout is roleKey, 2,
                // role, content, role, content, flag.
                val size = parcel.readInt()
                val messages = ArrayList<OpenAiChatGenerationRequestMsg>(size)
                // Messages are stored as a count followed by each message's fields, without null markers
                var i = 0
                while (i != size) {
                    messages.add(OpenAiChatGenerationRequestMsg.CREATOR.createFromParcel(parcel))
                    i++
                }
                // Any nonzero int reads as true, matching the 1 or 0 written below.
                val stream = parcel.readInt() != 0
                return OpenAiChatGenerationRequestData(
                        roleKey,
                        messages,
                        stream
                )
            }

            override fun newArray(size: Int): Array<OpenAiChatGenerationRequestData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roleKey)
        dest.writeInt(messages.size)
        for (msg in messages) {
            msg.writeToParcel(dest, flags)
        }
        dest.writeInt(if (stream) 1 else 0)
    }
}
