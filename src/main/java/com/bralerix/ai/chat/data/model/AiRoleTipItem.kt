/*
 * A parcelable wrapper around one required content string, which writeToParcel stores and CREATOR
 * reads back.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiRoleTipItem(
        val content: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiRoleTipItem> = object : Parcelable.Creator<AiRoleTipItem> {
            override fun createFromParcel(parcel: Parcel): AiRoleTipItem {
                // content is non-null, so writeToParcel never writes null here and the read string
                // is present.
                return AiRoleTipItem(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AiRoleTipItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
    }
}
