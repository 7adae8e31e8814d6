package com.bralerix.data.model.wallpaper

/**
 * Marks a wallpaper that came from a theme pack: the pack's key, and whether it is the pack's lock
 * screen wallpaper (else its home screen one).
 */
data class PackInfo(
    val key: String,
    val isLockWallpaper: Boolean,
)
