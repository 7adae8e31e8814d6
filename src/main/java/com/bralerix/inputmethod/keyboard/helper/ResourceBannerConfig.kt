/*
 * Holds a banner configuration made of resource types, daily hour intervals and one interval for a
 * new theme, and moves it through a Parcel field by field. Each nullable value is preceded by an
 * int flag, where 0 means null. A non-null list then carries a count and its elements, and each
 * entry of timeList gets its own flag before the interval's two ints. The creator reads everything
 * in the same order, so any change to writeToParcel must be mirrored there.
 */
package com.bralerix.inputmethod.keyboard.helper

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.ads.SettingsRatingParser

import json.FieldAlias

@Keep
data class ResourceBannerConfig(
/**
 * type list of resources
 */
@field:FieldAlias("type") val typeList: List<Int>?,
/**
 * Hour intervals during the day
 */
val timeList: List<ResourceTimeInterval?>?,
/**
 * Hour interval during the day for the new theme
 */
val newThemeTime: ResourceTimeInterval?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceBannerConfig> = ResourceBannerConfigCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val typeList = this.typeList
        if (typeList == null) {
            dest.writeInt(0)
        } else {
            // Whatever writeListHeader writes must match what the creator reads for a present
            // list: a nonzero flag followed by the list size. The returned iterator then walks the
            // elements.
            val iterator = SettingsRatingParser.writeListHeader(dest, typeList, 1)
            while (iterator.hasNext()) {
                dest.writeInt((iterator.next() as Number).toInt())
            }
        }
        val timeList = this.timeList
        if (timeList == null) {
            dest.writeInt(0)
        } else {
            val iterator = SettingsRatingParser.writeListHeader(dest, timeList, 1)
            while (iterator.hasNext()) {
                // A null entry is written as a lone 0, so the list keeps its length and the
                // position of its nulls. For example, after the header, [null, (9,17)] becomes 0,
                // 1, 9, 17.
                val interval = iterator.next() as ResourceTimeInterval?
                if (interval == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    interval.writeToParcel(dest, flags)
                }
            }
        }
        val newThemeTime = this.newThemeTime
        if (newThemeTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            newThemeTime.writeToParcel(dest, flags)
        }
    }

    class ResourceBannerConfigCreator : Parcelable.Creator<ResourceBannerConfig> {
        override fun createFromParcel(parcel: Parcel): ResourceBannerConfig {
            // A flag of 0 yields null, while an empty list reads back as a nonzero flag with count
            // 0. Null and empty therefore survive the round trip as different values.
            val typeList = if (parcel.readInt() == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                val list = ArrayList<Int>(listSize)
                for (i in 0 until listSize) {
                    list.add(parcel.readInt())
                }
                list
            }
            val timeList = if (parcel.readInt() == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                val list = ArrayList<ResourceTimeInterval?>(listSize)
                for (i in 0 until listSize) {
                    list.add(if (parcel.readInt() == 0) {
                        null
                    } else {
                        ResourceTimeInterval.CREATOR.createFromParcel(parcel)
                    })
                }
                list
            }
            val newThemeTime = if (parcel.readInt() != 0) {
                ResourceTimeInterval.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            return ResourceBannerConfig(typeList, timeList, newThemeTime)
        }

        override fun newArray(size: Int): Array<ResourceBannerConfig?> = arrayOfNulls(
                size)
    }
}
