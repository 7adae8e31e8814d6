package com.bralerix.data.model.wallpaper

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** The maker of a resource. */
@Keep
data class Author(val name: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author = Author(parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<Author?> = arrayOfNulls(size)
    }
}
