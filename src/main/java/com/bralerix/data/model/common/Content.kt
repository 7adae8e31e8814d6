package com.bralerix.data.model.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** The general content of a pack item: its key, title and image url (the previews load it). */
@Keep
data class Content(val key: String?, val title: String?, val imageUrl: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content = Content(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }
}
