/*
 * A parcelable pair of optional strings, name then introduction. writeToParcel and CREATOR must
 * keep that same order so each read gets the value that was written; a null written for either
 * field reads back as null.
 */
package com.bralerix.ai.chat.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiIntroductionItem constructor(
        val name: String?,
        val introduction: String?
) : Parcelable {
    companion object {
        /**
         * Android looks for this public static CREATOR field when it rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AiIntroductionItem> = object : Parcelable.Creator<AiIntroductionItem> {
            override fun createFromParcel(parcel: Parcel) = AiIntroductionItem(
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<AiIntroductionItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(introduction)
    }
}
