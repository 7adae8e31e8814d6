/*
 * Turns a Wallpaper into a WallpaperContent by downloading its media, and decides whether a
 * wallpaper or SelleDor item is free or locked. Media kinds are tried in a fixed priority: video,
 * gravity image, parallax, then plain image. Each live kind falls back to a static image when live
 * wallpapers are unsupported.
 */
@file:JvmName("WallpaperKt")

package com.bralerix.data.model.wallpaper

import android.content.Context
import android.net.Uri
import app.bootstrap.AppContextHolder
import com.kk.wallpaper.pack.WallpaperContent
import com.bralerix.selledor.data.SelleDorChildItem
import sensors.RotationSensor
import wallpaper.downloadBoxElements
import wallpaper.downloadFile
import wallpaper.downloadParallax
import wallpaper.isLiveWallpaperSupported

/**
 * 下载壁纸资源返回 [WallpaperContent]
 *
 * @param defaultResId 默认壁纸资源 id
 * */
suspend fun Wallpaper.downloadToWallpaperContent(
    defaultResId: Int? = null
): WallpaperContent {
    // A given resource id wins over every URL and skips all downloading.
    defaultResId?.let {
        return WallpaperContent(it)
    }
    val videoUrl = content.videoUrl
    val imageUrl = content.imageUrl
    val gravityImageUrl = content.gravityImage
    val parallax = content.parallax
    val ctx = AppContextHolder.instance.context ?: return WallpaperContent()
    // The first non-null URL decides the result, so a wallpaper with both video and parallax
    // yields only the video.
    videoUrl?.let {
        return if (ctx.isLiveWallpaperSupported()) {
            val file = downloadFile(videoUrl, ctx)
            WallpaperContent(videoUri = file?.let { Uri.fromFile(it) })
        } else {
            toStaticWallpaperContent(ctx)
        }
    }
    gravityImageUrl?.let {
        return if (ctx.isLiveWallpaperSupported()) {
            val boxElements = downloadBoxElements(gravityImageUrl, ctx)
            WallpaperContent(boxElements = boxElements)
        } else {
            toStaticWallpaperContent(ctx)
        }
    }
    parallax?.let {
            // Parallax also needs a rotation sensor; if either check fails, it degrades to the
            // static image.
            return if (ctx.isLiveWallpaperSupported() && RotationSensor.Companion.isRotationSensorAvailable(ctx)) {
                val downloadParallax = downloadParallax(parallax, ctx)
                WallpaperContent(parallax = downloadParallax)
            } else {
                toStaticWallpaperContent(ctx)
            }
    }
    imageUrl ?: return WallpaperContent(imageUri = null)
    val file = downloadFile(imageUrl, ctx)
    return WallpaperContent(imageUri = file?.let { Uri.fromFile(it) })
}

/**
 * 转换为静态壁纸返回 [WallpaperContent]
 * */
suspend fun Wallpaper.toStaticWallpaperContent(ctx: Context): WallpaperContent {
    // Uses the thumbnail URL when there is no full image; a failed download leaves the image URI
    // null.
    val imageUrl = content.imageUrl ?: thumbUrl
    val file = downloadFile(imageUrl, ctx)
    return WallpaperContent(imageUri = file?.let { Uri.fromFile(it) })
}

/**
 * 是否免费
 * */
fun Wallpaper?.isFree(): Boolean {
    // A null wallpaper counts as free, and otherwise only lock type 0 is free.
    this ?: return true
    return lock.type == 0
}

/**
 * 是否加锁
 * */
fun Wallpaper?.isLocked(): Boolean {
    this ?: return false
    return lock.type == 1 && state.unlockedType != 1
}

fun SelleDorChildItem?.isLocked(): Boolean {
    this ?: return false
    // Unlike the Wallpaper overload, only unlockedType 0 counts as still locked.
    return lock.type == 1 && state.unlockedType == 0
}
