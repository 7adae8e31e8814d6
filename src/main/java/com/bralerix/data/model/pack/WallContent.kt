/*
 * A wallpaper entry that can be a plain image, a video, a gravity element set or a parallax scene,
 * and that can be parceled or turned into a downloaded WallpaperContent. Identity rests on key
 * alone. downloadToWallpaperContent picks one kind by priority: video, then gravity, then
 * parallax, then image. It downloads that kind's assets, and it falls back to
 * toStaticWallpaperContent when the device cannot show live wallpapers.
 */
package com.bralerix.data.model.pack

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.kk.parallax3d.model.Parallax
import com.bralerix.data.model.Item
import com.tallatro.jbox2d.BoxElements

import android.content.Context
import android.net.Uri
import app.bootstrap.AppContextHolder
import com.kk.wallpaper.pack.WallpaperContent
import sensors.RotationSensor
import wallpaper.downloadBoxElements
import wallpaper.downloadFile
import wallpaper.downloadParallax
import wallpaper.isLiveWallpaperSupported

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
     * This flag is not in the constructor, so copy, equals and the parcel round trip all drop it,
     * and it resets to false.
     */
    var isLockWallpaper = false

    /**
     * Any one of the three live sources marks the entry as live, even when imageUrl is also set.
     */
    fun isLive() = videoUrl != null || gravityImage != null || parallax != null


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entries with the same key are equal even when their titles or URLs differ, and two null keys
     * also compare equal.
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(videoUrl)
        // Nested parcelables are written with their class name, so reading them back needs a class
        // loader that can resolve those classes.
        dest.writeParcelable(gravityImage, flags)
        dest.writeParcelable(parallax, flags)
    }

    class Creator : Parcelable.Creator<WallContent> {

        override fun createFromParcel(source: Parcel): WallContent {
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

suspend fun WallContent.downloadToWallpaperContent(sameKey: Int? = null): WallpaperContent {
    // A non-null sameKey skips all downloads and wraps only that number.
    if (sameKey != null) return WallpaperContent(sameKey)

    val videoUrl = this.videoUrl
    val imageUrl = this.imageUrl
    val gravityImage =  this.gravityImage
    val parallax = this.parallax

    // Without an app context nothing can be downloaded, so a default WallpaperContent is returned.
    val context = AppContextHolder.instance.getContext() ?: return WallpaperContent()
    return when {
        videoUrl != null -> {
            if (context.isLiveWallpaperSupported()) {
                val file = downloadFile(videoUrl, context)
                WallpaperContent(videoUri = file?.let { Uri.fromFile(it) })
            } else {
                toStaticWallpaperContent(context)
            }
        }

        gravityImage != null -> {
            if (context.isLiveWallpaperSupported()) {
                val boxElements = downloadBoxElements(gravityImage, context)
                WallpaperContent(boxElements = boxElements)
            } else {
                toStaticWallpaperContent(context)
            }
        }

        parallax != null -> {
            // Parallax also needs a rotation sensor, so a device that supports live wallpapers but
            // has no such sensor gets the static image instead.
            if (context.isLiveWallpaperSupported() && RotationSensor.isRotationSensorAvailable(context)) {
                val parallaxRes = downloadParallax(parallax, context)
                WallpaperContent(parallax = parallaxRes)
            } else {
                toStaticWallpaperContent(context)
            }
        }

        imageUrl != null -> {
            val file = downloadFile(imageUrl, context)
            WallpaperContent(imageUri = file?.let { Uri.fromFile(it) })
        }

        else -> return WallpaperContent(imageUri = null)
    }
}

/**
 * Builds a static wallpaper from the image URL only.
 */
suspend fun WallContent.toStaticWallpaperContent(context: Context): WallpaperContent {
    // With no image URL the result has a null imageUri, so a video-only entry on an unsupported
    // device ends up with no image.
    val imageUrl = this.imageUrl ?: return WallpaperContent(imageUri = null)
    val file = downloadFile(imageUrl, context)
    return WallpaperContent(imageUri = file?.let { Uri.fromFile(it) })
}
