/*
 * Holds one wallpaper entry, with url, lock and state sent through a Parcel in that order.
 * isSelect and isLoading are declared in the body, so they are left out of the data-class equals,
 * hashCode and copy, and they are never parcelled; an unparcelled item always starts unselected
 * and not loading.
 */
package com.bralerix.selledor.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.data.model.wallpaper.State

@Keep
data class SelleDorChildItem(
    val url: String,
    val lock: Lock,
    val state: State = State(0)
) : Parcelable {

    var isSelect: Boolean = false

    /**
     * Reads must follow the write order in writeToParcel; a null url or lock throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable<Lock>(SelleDorChildItem::class.java.classLoader)!!,
        State.CREATOR.createFromParcel(parcel)
    ) {
        isSelect = false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeParcelable(lock, flags)
        state.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelleDorChildItem> {
        override fun createFromParcel(parcel: Parcel): SelleDorChildItem {
            return SelleDorChildItem(parcel)
        }

        override fun newArray(size: Int): Array<SelleDorChildItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Like isSelect, this is not written to the Parcel, so it comes back false.
     */
    var isLoading = false
}
