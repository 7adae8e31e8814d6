/*
 * Moves a role tag's three Int fields and three nullable strings through a Parcel. writeToParcel
 * writes them in declaration order, and the creator reads them back in that same order.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiAssistRoleTag(
    val id: Int = 0,
    val parentId: Int = 0,
    val name: String?,
    val title: String?,
    val key: String?,
    val status: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiAssistRoleTag> = object : Parcelable.Creator<AiAssistRoleTag> {
            // Arguments are positional and must follow the write order of id, parentId, name,
            // title, key, status. Swapping two Int reads would still compile but would silently
            // exchange their values.
            override fun createFromParcel(`in`: Parcel): AiAssistRoleTag = AiAssistRoleTag(`in`.readInt(), `in`.readInt(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readInt())
            override fun newArray(size: Int): Array<AiAssistRoleTag?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(parentId)
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(key)
        dest.writeInt(status)
    }
}
