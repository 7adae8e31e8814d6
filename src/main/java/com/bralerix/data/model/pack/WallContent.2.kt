package com.bralerix.data.model.pack

import android.content.Context
import android.net.Uri
import app.bootstrap.AppContextHolder
import com.kk.wallpaper.pack.WallpaperContent
import sensors.RotationSensor
import wallpaper.downloadBoxElements
import wallpaper.downloadFile
import wallpaper.downloadParallax
import wallpaper.isLiveWallpaperSupported

/**
 * Branch order sets precedence: video, then gravity image, then parallax, then plain image. Only
 * the first non-null source is downloaded.
 */
suspend fun WallContent.downloadToWallpaperContent(sameKey: Int? = null): WallpaperContent {
    // A non-null sameKey skips every download.
    if (sameKey != null) return WallpaperContent(sameKey)

    val videoUrl = this.videoUrl
    val imageUrl = this.imageUrl
    val gravityImage =  this.gravityImage
    val parallax = this.parallax

    // Without an app context nothing can be downloaded, so an empty content is returned.
    val context = AppContextHolder.instance.getContext() ?: return WallpaperContent()
    return when {
        videoUrl != null -> {
            if (context.isLiveWallpaperSupported()) {
                val file = downloadFile(videoUrl, context)
                // A failed download gives a null URI, not an exception.
                WallpaperContent(videoUri = file?.let { Uri.fromFile(it) })
            } else {
                // Devices without live wallpaper support fall back to the static image, if there
                // is one.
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
            // Parallax also needs a rotation sensor, or it falls back to static.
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
    // A missing image URL gives an empty content, not a failure.
    val imageUrl = this.imageUrl ?: return WallpaperContent(imageUri = null)
    val file = downloadFile(imageUrl, context)
    return WallpaperContent(imageUri = file?.let { Uri.fromFile(it) })
}
