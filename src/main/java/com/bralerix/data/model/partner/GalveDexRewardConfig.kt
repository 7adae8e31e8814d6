/*
 * Parcelable reward settings: an enable flag, a duration, a list of integers that Gson maps from
 * the JSON key show_time, and a link. The list is written as a count followed by that many ints,
 * and createFromParcel rebuilds it from that count.
 */
package com.bralerix.data.model.partner

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GalveDexRewardConfig(
    var enable: Boolean = false,
    val duration: Int = 0,
    @field:SerializedName("show_time")
    val showTime: List<Int> = arrayListOf(),
    var link: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (enable) 1 else 0)
        writeInt(duration)
        // The count prefix tells the reader how many ints belong to the list. For showTime [5,
        // 10], the parcel holds 2, 5, 10 before the link string.
        writeInt(showTime.size)
        for (time in showTime) {
            writeInt(time)
        }
        writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GalveDexRewardConfig> {
        override fun createFromParcel(parcel: Parcel): GalveDexRewardConfig {
            return GalveDexRewardConfig(
                enable = parcel.readInt() != 0,
                duration = parcel.readInt(),
                showTime = run {
                    val count = parcel.readInt()
                    ArrayList<Int>(count).apply {
                        repeat(count) {
                            add(parcel.readInt())
                        }
                    }
                },
                link = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GalveDexRewardConfig?> = arrayOfNulls(size)
    }
}
