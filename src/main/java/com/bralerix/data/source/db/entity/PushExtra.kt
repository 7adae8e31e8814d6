/*
 * Parcelable set of push-message flags: an image flag string plus integer message, display, button
 * and target types. The Parcel constructor reads one string and then four ints, in the order
 * writeToParcel writes them, and CREATOR routes unparceling through it.
 */
package com.bralerix.data.source.db.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PushExtra constructor(
    val img2Flag: String,
    val msgType: Int,
    val displayTpe: Int,
    val buttonType: Int = 0,
    val targetType: Int
) : Parcelable {
    /**
     * img2Flag is non-null, so a null string in the first position throws here. buttonType is read
     * from the parcel rather than taking its default of 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img2Flag)
        parcel.writeInt(msgType)
        parcel.writeInt(displayTpe)
        parcel.writeInt(buttonType)
        parcel.writeInt(targetType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushExtra> {
            override fun createFromParcel(parcel: Parcel): PushExtra {
                return PushExtra(parcel)
            }

            override fun newArray(size: Int): Array<PushExtra?> {
                return arrayOfNulls(size)
            }
        }
    }
}
