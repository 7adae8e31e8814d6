/*
 * Describes one banner entry, with JSON aliases for its snake-case fields, and copies it through a
 * Parcel. writeToParcel writes priority and then the six strings in declaration order, and CREATOR
 * reads them back in that same order.
 */
package com.bralerix.ui.main.home2.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import json.FieldAlias
import util.concatPair

@Keep
data class HomeBannerItem(
    val priority: Int,
    val title: String = "",
    @FieldAlias("pic_url")
    val picUrl: String = "",
    @FieldAlias("gp_url")
    val gpUrl: String?,
    @FieldAlias("package_name")
    val packageName: String?,
    @FieldAlias("type")
    val type: String = "",
    @FieldAlias("page_name")
    val pageName: String = ""
) : Parcelable {
    /**
     * Worked out from title and type each time it is read; it is not written to the parcel.
     */
    val bannerKey: String get() = title.concatPair(type)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeString(title)
        dest.writeString(picUrl)
        dest.writeString(gpUrl)
        dest.writeString(packageName)
        dest.writeString(type)
        dest.writeString(pageName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeBannerItem> {
            override fun createFromParcel(parcel: Parcel): HomeBannerItem {
                return HomeBannerItem(
                    priority = parcel.readInt(),
                    title = parcel.readString()!!,
                    picUrl = parcel.readString()!!,
                    gpUrl = parcel.readString(),
                    packageName = parcel.readString(),
                    type = parcel.readString()!!,
                    pageName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HomeBannerItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
