/*
 * Carries a content and role string pair across Android parcels. createFromParcel reads the two
 * strings in the same order writeToParcel writes them, so both methods must change together.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiAssistRoleGenerationDataItem(val content: String?, val role: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiAssistRoleGenerationDataItem> = object : Parcelable.Creator<AiAssistRoleGenerationDataItem> {
            override fun createFromParcel(parcel: Parcel): AiAssistRoleGenerationDataItem = AiAssistRoleGenerationDataItem(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<AiAssistRoleGenerationDataItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Either string may be null, because Parcel.writeString records a null and readString returns
     * it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(content)
        writeString(role)
    }
}
