/*
 * Carries a wallpaper's like state, like count, download value and extra string across Android
 * component boundaries through a hand-written Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order.
 */
package com.bralerix.ui.wallpaper.detail.style3.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WallpaperItemExtra(
    val key: String,
    var likeState: Int,
    var likeCount: Int,
    var download: Int,
    val extra: String
) : Parcelable {
    companion object {
        /**
         * The class itself does not check that likeState holds one of these two values.
         */
        const val LIKE_STATE_UNSELECT = 0
        const val LIKE_STATE_SELECT = 1

        @JvmField
        val CREATOR: Parcelable.Creator<WallpaperItemExtra> = Creator()

    }

    class Creator : Parcelable.Creator<WallpaperItemExtra> {
        override fun createFromParcel(parcel: android.os.Parcel): WallpaperItemExtra {
            return WallpaperItemExtra(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WallpaperItemExtra?> {
            return arrayOfNulls(size)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a string, three ints, then a string, the same order createFromParcel reads them.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(likeState)
        dest.writeInt(likeCount)
        dest.writeInt(download)
        dest.writeString(extra)
    }
}
