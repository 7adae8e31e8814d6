package com.bralerix.data.model.pack

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.kk.parallax3d.model.Parallax
import com.bralerix.data.model.Item
import com.tallatro.jbox2d.BoxElements

@Keep
data class WallContent(
    val key: String?,
    val title: String?,
    val imageUrl: String?,
    val videoUrl: String? = null,
    val gravityImage: BoxElements? = null,
    val parallax: Parallax? = null
) : Parcelable, Item {

    /**
     * Declared outside the constructor, so it is left out of equals and is not parcelled.
     */
    var isLockWallpaper = false

    /**
     * Any one of video, gravity image or parallax makes it live; image-only content is not.
     */
    fun isLive() = videoUrl != null || gravityImage != null || parallax != null


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only key counts: same key with different URLs is equal, and two null keys are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WallContent) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }

    /**
     * Order must match createFromParcel; isLockWallpaper is not written and reads back as false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(videoUrl)
        dest.writeParcelable(gravityImage, flags)
        dest.writeParcelable(parallax, flags)
    }

    class Creator : Parcelable.Creator<WallContent> {

        override fun createFromParcel(source: Parcel): WallContent {
            // Nested parcelables are read with this class's loader.
            return WallContent(
                key = source.readString(),
                title = source.readString(),
                imageUrl = source.readString(),
                videoUrl = source.readString(),
                gravityImage = source.readParcelable(WallContent::class.java.classLoader),
                parallax = source.readParcelable(WallContent::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<WallContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WallContent> = Creator()
    }
}
