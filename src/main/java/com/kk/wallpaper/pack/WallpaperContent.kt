/*
 * Describes one wallpaper as optional sources, all null by default: a color, image, video, box
 * elements, parallax, flip or animated config, plus a thumbnail URL and lock-screen flag.
 */
package com.kk.wallpaper.pack

import android.net.Uri
import androidx.annotation.Keep
import com.kk.flip.wallpaper.model.FlipWallpaper
import com.kk.parallax3d.model.Parallax
import com.tallatro.animwallpaper.AnimWallpaperConfig
import com.tallatro.jbox2d.BoxElements

/**
 * 壁纸
 */
@Keep
data class WallpaperContent(
    val bgColor: Int? = null,
    val imageUri: Uri? = null,
    val videoUri: Uri? = null,
    val boxElements: BoxElements? = null,
    val parallax: Parallax? = null,
    val flipWallpaper: FlipWallpaper? = null,
    val animWallpaperConfig: AnimWallpaperConfig? = null,
) {
    /*thumbnailImageUri*/
    var thumbUrl: String? = null

    /**
     * 是否为锁屏壁纸
     */
    var isLockWallpaper = false

    /**
     * True when a video, box elements or parallax is set; color, image, flip and animated configs
     * alone leave it false.
     */
    val isLive: Boolean
        get() = videoUri != null || boxElements != null || parallax != null
}
