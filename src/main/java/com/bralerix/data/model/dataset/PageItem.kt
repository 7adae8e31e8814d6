/*
 * Models one tile of a page section, converts it to the app's Item for display, and picks a
 * thumbnail URL through a feature check. The parcel layout is title, type, thumbUrl, thumbUrlGif
 * and key, then content and author each behind a 0/1 flag, with lock written by writeParcelable
 * between them and pkgName last. createFromParcel passes its reads as constructor arguments in
 * exactly that order.
 */
package com.bralerix.data.model.dataset

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.data.model.wallpaper.Author
import com.bralerix.data.model.wallpaper.WallpaperResContent
import com.bralerix.model.app.Item
import performance.threshold.ThresholdFeatureChecker

@Keep
data class PageItem(
    val title: String?,
    val type: Int,
    val thumbUrl: String?,
    val thumbUrlGif: String?,
    val key: String?,
    val content: WallpaperResContent?,
    val lock: Lock?,
    val author: Author?,
    val pkgName: String?
) : Parcelable {

    fun toItem(): Item {
        val item = Item()
        item.name = title
        item.key = key
        // A non-empty GIF URL wins over the static one: thumbUrl "a.png" with thumbUrlGif "" gives
        // "a.png", and with "b.gif" it gives "b.gif".
        item.image = if (thumbUrlGif.isNullOrEmpty()) thumbUrl else thumbUrlGif
        // The compressed image gets the same URL as the full image.
        item.imageCompress = item.image
        item.lock = lock
        item.type = type
        return item
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(thumbUrl)
        parcel.writeString(thumbUrlGif)
        parcel.writeString(key)
        val content = this.content
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }
        // writeParcelable records the lock's class and nullness itself, so no manual flag is
        // needed here; it is read back with this class's loader.
        parcel.writeParcelable(lock, flags)
        val author = this.author
        if (author == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            author.writeToParcel(parcel, flags)
        }
        parcel.writeString(pkgName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageItem> {
        override fun createFromParcel(parcel: Parcel): PageItem {
            // Kotlin evaluates arguments left to right, so each read below lines up with the
            // matching write in writeToParcel.
            return PageItem(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else WallpaperResContent.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(PageItem::class.java.classLoader),
                if (parcel.readInt() != 0) Author.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PageItem?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Returns the static thumbnail when the "list_preview" check passes,
 * otherwise the GIF thumbnail if one is set.
 */
fun PageItem.getImageUrlForDeviceTier(): String? {
    // When the check passes, the static thumbnail is returned even if a GIF is set, and it may be
    // null.
    if (ThresholdFeatureChecker.isFeatureEnabled("list_preview")) {
        return thumbUrl
    }
    return if (thumbUrlGif.isNullOrEmpty()) thumbUrl else thumbUrlGif
}
