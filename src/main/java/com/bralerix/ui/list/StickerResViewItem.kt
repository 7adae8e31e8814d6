/*
 * A list entry pairing a resource sticker with a mutable added flag, made parcelable by writing
 * the sticker in ResStickerItem's own parcel format and then one int for the flag. The CREATOR
 * reads the same two parts back in that order.
 */
package com.bralerix.ui.list

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.sticker.list.ListItem

import com.bralerix.data.model.ResStickerItem

@Keep
data class StickerResViewItem(
    val res: ResStickerItem,
    var isAdded: Boolean
) : ListItem, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads the sticker first and the int second, so these writes must keep
        // this order.
        res.writeToParcel(parcel, flags)
        parcel.writeInt(if (isAdded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickerResViewItem) return false

        if (res != other.res) return false
        if (isAdded != other.isAdded) return false

        return true
    }

    /**
     * Both fields feed the hash, so setting isAdded on a stored item changes its hash code and
     * equality.
     */
    override fun hashCode(): Int {
        var result = res.hashCode()
        result = 31 * result + isAdded.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<StickerResViewItem> {
        override fun createFromParcel(parcel: Parcel): StickerResViewItem {
            // Any nonzero int restores true, so 1 gives true and 0 gives false.
            return StickerResViewItem(ResStickerItem.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<StickerResViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
