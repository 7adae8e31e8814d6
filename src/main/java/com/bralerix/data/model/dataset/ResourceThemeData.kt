/*
 * Wraps one optional ResourceThemeItem so it can be parcelled. A leading int flag says whether the
 * item follows: 0 means null, 1 means the item's own fields are written inline right after it.
 */
package com.bralerix.data.model.dataset

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ResourceThemeData(
    /**
     * 主题项
     */
    val item: ResourceThemeItem?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For a null item only the 0 flag is written, and nothing else follows it.
        if (item == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        item.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceThemeData> = Creator()
    }

    class Creator : Parcelable.Creator<ResourceThemeData> {
        override fun createFromParcel(parcel: Parcel): ResourceThemeData {
            return ResourceThemeData(
                if (parcel.readInt() == 0) null
                else ResourceThemeItem.CREATOR.createFromParcel(
                    parcel)
            )
        }

        
        override fun newArray(size: Int): Array<ResourceThemeData?> {
            return arrayOfNulls(size)
        }
    }
}
