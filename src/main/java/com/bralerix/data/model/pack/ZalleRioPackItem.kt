/*
 * Bundles a pack entry's title, key, optional content, lock and tag list for Parcel transfer. The
 * write order is title, key, a presence flag, the content, the lock and then the tags, and CREATOR
 * reads them back in that exact order. The content is written inline through its own writeToParcel
 * rather than through writeParcelable. For that reason the reader calls ZalleRioContent.CREATOR
 * directly after checking the flag.
 */
package com.bralerix.data.model.pack

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.zallerio.model.ZalleRioContent

@Keep
data class ZalleRioPackItem(
    val title: String?,
    val key: String?,
    val zallerioContent: ZalleRioContent?,
    val lock: Lock?,
    val iconTag: ArrayList<String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(key)
        // Write a 0/1 presence flag before zallerioContent. createFromParcel reads it to decide
        // whether content follows.
        if (zallerioContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zallerioContent.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(lock, flags)
        // A null iconTag is written as a null list, and createStringArrayList then restores it as
        // null.
        parcel.writeStringList(iconTag)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZalleRioPackItem> {
            override fun createFromParcel(parcel: Parcel): ZalleRioPackItem {
                return ZalleRioPackItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // A 0 flag means no content followed; any other value means content starts
                        // at the current read position.
                        if (it == 0) {
                            null
                        } else {
                            ZalleRioContent.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readParcelable(ZalleRioPackItem::class.java.classLoader),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<ZalleRioPackItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
