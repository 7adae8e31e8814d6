/*
 * Carries one theme entry and flattens it into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in exactly the same order. The nested content and
 * author each sit behind a 0/1 presence int, while lock goes through writeParcelable.
 */
package com.bralerix.data.model.dataset

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zalrara.kikaguide.moduleBussiness.Lock

@Keep
data class ResourceThemeItem(
    val title: String?,
    val type: Int,
    val thumbUrl: String?,
    val pkgName: String?,
    val thumbUrlGif: String?,
    val key: String?,
    val themeContent: ResourceThemeContent?,
    val author: ResourceAuthor?,
    val lock: Lock?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(thumbUrl)
        parcel.writeString(pkgName)
        parcel.writeString(thumbUrlGif)
        parcel.writeString(key)
        // A 0 flag stands for null. A 1 flag is followed by the content's fields inline, with no
        // class name, so the reader must already know the type.
        if (themeContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            themeContent.writeToParcel(parcel, flags)
        }
        if (author == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            author.writeToParcel(parcel, flags)
        }
        // writeParcelable records lock's class name, so reading it back needs a class loader
        // rather than a fixed CREATOR.
        parcel.writeParcelable(lock, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResourceThemeItem> {
            override fun createFromParcel(parcel: Parcel): ResourceThemeItem {
                // Kotlin evaluates arguments left to right, which keeps the reads in write order.
                // For example, with null content and a present author, it reads 0, then 1 and the
                // author fields, then lock.
                return ResourceThemeItem(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ResourceThemeContent.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ResourceAuthor.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(ResourceThemeItem::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ResourceThemeItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
