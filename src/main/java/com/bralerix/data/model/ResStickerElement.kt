package com.bralerix.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** One sticker image of a sticker resource. */
@Keep
data class ResStickerElement(
    val url: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResStickerElement> {
        override fun createFromParcel(parcel: Parcel): ResStickerElement = ResStickerElement(parcel.readString())

        override fun newArray(size: Int): Array<ResStickerElement?> = arrayOfNulls(size)
    }
}
