package com.quaberia.diy.theme.res.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zalrara.kikaguide.moduleBussiness.Lock

@Keep
data class DiyResourceItem(
        val title: String?,
        val type: Int,
        val thumbUrl: String?,
        val key: String?,
        val diyContent: DiyItemContent?,
        val authorId: Int,
        val lock: Lock?
) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes: title, type, thumbUrl, key, content
     * marker, content, authorId, lock.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // A 0 marker means diyContent was null. Any other value means an inline
                // DiyItemContent follows.
                if (it == 0) null else {
                    DiyItemContent.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt(),
            parcel.readParcelable(DiyResourceItem::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(thumbUrl)
        parcel.writeString(key)
        // Needs a presence marker because DiyItemContent is written inline, with no class name or
        // null marker of its own.
        diyContent.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(authorId)
        // writeParcelable records the class name and handles null, so the reader needs a class
        // loader to resolve Lock.
        parcel.writeParcelable(lock, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiyResourceItem> = object : Parcelable.Creator<DiyResourceItem> {
            override fun createFromParcel(parcel: Parcel): DiyResourceItem {
                return DiyResourceItem(parcel)
            }

            override fun newArray(size: Int): Array<DiyResourceItem?> {
                return arrayOfNulls(size)
            }

        }

    }

}
