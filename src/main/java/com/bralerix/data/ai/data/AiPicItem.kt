/*
 * Holds one generated picture result: its task id, type, picture URL and status, plus download and
 * reward-loading state, and can be passed through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and the private Parcel constructor reads them back in that same order,
 * so the two must always change together. The companion CREATOR is what the platform calls to
 * rebuild instances and typed arrays.
 */
package com.bralerix.data.ai.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiPicItem(
    val generateTaskId: String, val type: Int, val picUrl: String, var status: Int, var kbItemId: Int? = null,
    var isRewardLoading: Boolean = false, var isDownloading: Boolean = false, var downloadProgress: Int = 0
) : Parcelable {
    /**
     * Reads values in the order writeToParcel wrote them; for kbItemId it first reads the flag,
     * and only a nonzero flag is followed by the value, so 5 round-trips as 1,5 and null as 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(generateTaskId)
        parcel.writeInt(type)
        parcel.writeString(picUrl)
        parcel.writeInt(status)
        // A leading flag marks whether kbItemId is present
        val itemId = kbItemId
        if (itemId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemId)
        }
        // Booleans are stored as 1 or 0 ints and restored with != 0.
        parcel.writeInt(if (isRewardLoading) 1 else 0)
        parcel.writeInt(if (isDownloading) 1 else 0)
        parcel.writeInt(downloadProgress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiPicItem> {
        override fun createFromParcel(parcel: Parcel): AiPicItem {
            return AiPicItem(parcel)
        }

        override fun newArray(size: Int): Array<AiPicItem?> {
            return arrayOfNulls(size)
        }
    }
}
