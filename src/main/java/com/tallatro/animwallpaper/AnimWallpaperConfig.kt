package com.tallatro.animwallpaper

import androidx.annotation.Keep

/**
 * An animated (Lottie) wallpaper: the background colour string and the URL of the animation JSON.
 */
@Keep
data class AnimWallpaperConfig(
    val bgColor: String = "",
    val jsonUrl: String = "",
)
