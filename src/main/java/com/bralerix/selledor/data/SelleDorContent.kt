/*
 * Holds a keyed group with a title, url and list of child items, parcelled as three strings, a
 * count, then each child inline. Equality and hashing use only key. For example, two contents with
 * key "a" but different titles or lists are equal, so a set keeps just one of them.
 */
package com.bralerix.selledor.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SelleDorContent(
    var key: String,
    var title: String,
    var url: String,
    var list: List<SelleDorChildItem>
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { SelleDorChildItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeInt(list.size)
        for (item in list) {
            // Each child is written inline with its own writer, not through writeParcelable, which
            // matches the CREATOR call used when reading.
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only key is compared; title, url and list changes do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelleDorContent) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes key alone to stay consistent with equals.
        return key.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<SelleDorContent> {
        override fun createFromParcel(parcel: Parcel): SelleDorContent {
            return SelleDorContent(parcel)
        }

        override fun newArray(size: Int): Array<SelleDorContent?> {
            return arrayOfNulls(size)
        }
    }
}
