/*
 * Wraps one optional generation message and parcels it as a presence int, followed by the
 * message's own fields when that int is 1.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AiAssistRoleGenerationData(
    val message: AiAssistRoleGenerationDataItem?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null message writes a single 0 and stops. createFromParcel reads this int first and
        // calls the message CREATOR only when it is nonzero.
        if (message == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        message.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiAssistRoleGenerationData> {
            override fun createFromParcel(parcel: Parcel) = AiAssistRoleGenerationData(
                message = if (parcel.readInt() == 0) null
                else AiAssistRoleGenerationDataItem.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<AiAssistRoleGenerationData>(size)
        }
    }
}
