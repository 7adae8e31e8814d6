/*
 * Holds a key, type, kbGroupKey, unlocked flag, contentJson, title and preview, and writeToParcel
 * and ParcelCreator pass all seven constructor values through a Parcel in one fixed order.
 */
package com.bralerix.ui.britenix.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BritenixProfile(
    val key: String,
    val type: Int,
    val kbGroupKey: String,
    var unlocked: Boolean,
    var contentJson: String?,
    var title: String?,
    var preview: String?
) : Parcelable {
    /**
     * Because content is declared outside the constructor, it is not parcelled and is left out of
     * the data class's equals, hashCode, toString and copy; after a Parcel round trip it is null
     * again.
     */
    var content: List<BritenixContent>? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(type)
        dest.writeString(kbGroupKey)
        // The Boolean is stored as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (unlocked) 1 else 0)
        dest.writeString(contentJson)
        dest.writeString(title)
        dest.writeString(preview)
    }

    class ParcelCreator : Parcelable.Creator<BritenixProfile> {
        override fun createFromParcel(parcel: Parcel): BritenixProfile = BritenixProfile(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<BritenixProfile?> = arrayOfNulls(size)
    }

    companion object {
        const val TABLE_NAME: String = "britenix_profile"

        @JvmField
        val CREATOR: Parcelable.Creator<BritenixProfile> =
            ParcelCreator()
    }
}
