package com.bralerix.data.model.wallpaper

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Unlock state of a resource: unlockedType 0 while it is still locked, otherwise how it was
 * unlocked (1 for a regular unlock).
 */
@Keep
data class State(var unlockedType: Int = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(unlockedType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State = State(parcel.readInt())

        override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
    }
}

/** Copies the other state into this one, in place. */
fun State.set(other: State) {
    unlockedType = other.unlockedType
}
