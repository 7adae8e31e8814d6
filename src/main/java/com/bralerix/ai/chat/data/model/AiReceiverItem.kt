/*
 * A parcelable chat reply with required content and an optional list of reply strings, written and
 * read in that order. isLoading is declared outside the constructor, so it is not parceled and is
 * false again after restore.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiReceiverItem(val content: String,
                          val replyList: List<String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiReceiverItem> = object : Parcelable.Creator<AiReceiverItem> {
            override fun createFromParcel(parcel: Parcel): AiReceiverItem {
                return AiReceiverItem(parcel.readString()!!, parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<AiReceiverItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Being outside the constructor, it is left out of equals, hashCode, toString and copy.
     */
    var isLoading = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeStringList(replyList)
    }
}
