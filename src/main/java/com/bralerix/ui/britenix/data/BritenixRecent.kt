/*
 * Holds one recent entry (a non-null key, an int type, optional content and a createAt long) and
 * flattens it into a Parcel that RecentCreator reads back in the same order. TABLE_NAME is a table
 * name constant kept with the class.
 */
package com.bralerix.ui.britenix.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BritenixRecent(
    val key: String,
    val type: Int,
    val content: String?,
    val createAt: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(type)
        dest.writeString(content)
        dest.writeLong(createAt)
    }

    class RecentCreator : Parcelable.Creator<BritenixRecent> {
        override fun createFromParcel(parcel: Parcel): BritenixRecent {
            // The key is always written from a non-null String, so its read is asserted non-null,
            // while content stays nullable.
            return BritenixRecent(parcel.readString()!!, parcel.readInt(), parcel.readString(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<BritenixRecent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TABLE_NAME = "britenix_recent"

        @JvmField
        val CREATOR: Parcelable.Creator<BritenixRecent> = RecentCreator()
    }
}
