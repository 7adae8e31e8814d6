/*
 * Holds a banner rotation interval and an optional list of banner items, with JSON aliases on both
 * fields, and flattens them into a Parcel and back. writeToParcel writes the interval, then a 0/1
 * marker for whether the list exists, then its size and each item. CREATOR reads in exactly that
 * order, so the two sides must change together.
 */
package com.bralerix.ui.main.home2.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import json.FieldAlias

@Keep
data class HomeBannerConfig(
    @FieldAlias("interval_time")
    val intervalTime: Int,
    @FieldAlias("banner_content")
    val bannerList: List<HomeBannerItem>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(intervalTime)
        val list = bannerList
        if (list == null) {
            dest.writeInt(0)
            return
        }
        // presence marker, then the size, then every item
        dest.writeInt(1)
        dest.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(dest, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeBannerConfig> {
            override fun createFromParcel(parcel: Parcel): HomeBannerConfig {
                val intervalTime = parcel.readInt()
                // A 0 marker rebuilds bannerList as null, while an empty list writes marker 1 and
                // size 0 and comes back as an empty list rather than null.
                val bannerList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<HomeBannerItem>(size)
                    repeat(size) {
                        // Items sit back to back in the parcel, so each CREATOR read must consume
                        // exactly what that item's writeToParcel wrote, or every later item is
                        // misread.
                        list.add(HomeBannerItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                return HomeBannerConfig(
                    intervalTime = intervalTime,
                    bannerList = bannerList
                )
            }

            override fun newArray(size: Int): Array<HomeBannerConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
