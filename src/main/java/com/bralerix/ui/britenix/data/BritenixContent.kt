/*
 * Carries a nullable content string and key as an Item that can cross a Parcel; CREATOR, made a
 * static field by @JvmField, rebuilds it through ParcelCreator.
 */
package com.bralerix.ui.britenix.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.bralerix.data.model.Item

@Keep
data class BritenixContent(
    val content: String?,
    val key: String?
) : Item, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both strings are written in field order, and createFromParcel reads them back in that same
     * order, so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(key)
    }

    class ParcelCreator : Parcelable.Creator<BritenixContent> {
        override fun createFromParcel(parcel: Parcel): BritenixContent = BritenixContent(
            parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<BritenixContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BritenixContent> =
            ParcelCreator()
    }
}
