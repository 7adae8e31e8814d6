/*
 * Holds a theme's preview images, GIFs, push icon and banner, raw archive URL, background URL and
 * the no-ad archive size, and passes them between Android components through a Parcel.
 * writeToParcel and Creator.createFromParcel walk the nine fields in one identical order, with the
 * single Long in fifth place.
 */
package com.bralerix.data.model.dataset

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ResourceThemeContent(
    val img: String?,// 预览图
    val imgPreviewGif: String?,// 预览图
    val pushIcon: String?,
    val pushBanner: String?,
    val noadZipSize: Long,
    val imgPreview: String?,
    val androidRawZipUrl: String?,
    val imgGif: String?,
    val backgroundUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(img)
        dest.writeString(imgPreviewGif)
        dest.writeString(pushIcon)
        dest.writeString(pushBanner)
        // The Long is written between strings, so reading anything other than readLong at this
        // exact slot would shift every later field.
        dest.writeLong(noadZipSize)
        dest.writeString(imgPreview)
        dest.writeString(androidRawZipUrl)
        dest.writeString(imgGif)
        dest.writeString(backgroundUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceThemeContent> = Creator()
    }

    class Creator : Parcelable.Creator<ResourceThemeContent> {
        override fun createFromParcel(parcel: Parcel): ResourceThemeContent {
            // Reads run left to right in constructor order, which matches the write order above,
            // e.g. the fifth read is readLong for noadZipSize.
            return ResourceThemeContent(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readLong(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }
        
        override fun newArray(size: Int): Array<ResourceThemeContent?> {
            return arrayOfNulls(size)
        }
    }
}
