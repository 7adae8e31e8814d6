/*
 * Carries one wallpaper entry and round-trips it through an Android Parcel. Its layout follows the
 * theme item's but has no pkgName, so neither class can read the other's parcels. The nested
 * content and author sit behind 0/1 presence ints, and lock is written with writeParcelable and
 * read back with this class's loader.
 */
package com.bralerix.data.model.dataset

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.data.model.wallpaper.WallpaperResContent

@Keep
data class ResourceWallpaperItem(
    val title: String?,
    val type: Int,
    val thumbUrl: String?,
    val thumbUrlGif: String?,
    val key: String?,
    val content: WallpaperResContent?,
    val author: ResourceAuthor?,
    val lock: Lock?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(thumbUrl)
        parcel.writeString(thumbUrlGif)
        parcel.writeString(key)
        // The flag must come before the content so the reader knows whether to call
        // WallpaperResContent.CREATOR. Dropping it would shift every later read.
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }
        if (author == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            author.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(lock, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResourceWallpaperItem> {
            override fun createFromParcel(parcel: Parcel): ResourceWallpaperItem {
                // Arguments run left to right, matching the write order: title, type, then the
                // three strings thumbUrl, thumbUrlGif and key, then the content flag, the author
                // flag and lock.
                return ResourceWallpaperItem(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else WallpaperResContent.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ResourceAuthor.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(ResourceWallpaperItem::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ResourceWallpaperItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
