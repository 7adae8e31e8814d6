/*
 * Builds WallpaperManagerItem lists from three sources: SelleDor contents, plain wallpapers and
 * wall packs. Each item starts with hasDelete false, and null or empty input gives an empty list.
 * Pack and SelleDor entries are first turned into Wallpaper objects with an empty Author,
 * Lock.VIDEO and State(1).
 */
package com.bralerix.data.model.wallpaper

import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.selledor.data.SelleDorContent
import com.bralerix.data.model.pack.WallContent
import com.bralerix.data.model.pack.WallPackContent

fun List<SelleDorContent>?.toAutoManagerItems(): List<WallpaperManagerItem> {
    this ?: return emptyList()
    if (isEmpty()) {
        return emptyList()
    }
    val list = mutableListOf<WallpaperManagerItem>()
    forEach {
        val wallpaper = it.toAutoWallpaper()
        list.add(WallpaperManagerItem(wallpaper, false))
    }
    return list
}

fun List<Wallpaper>?.toManagerItems(): List<WallpaperManagerItem> {
    this ?: return emptyList()
    if (isEmpty()) {
        return emptyList()
    }
    return map {
        WallpaperManagerItem(it, false)
    }
}

fun List<WallPackContent>?.toPackManagerItems(): List<WallpaperManagerItem> {
    this ?: return emptyList()
    if (isEmpty()) {
        return emptyList()
    }
    val list = mutableListOf<WallpaperManagerItem>()
    // Each pack adds up to two items, lock content first and then wall content. Both carry the
    // pack key and a flag telling which one they are, and a pack with neither adds nothing.
    forEach {
        val lockContent = it.lockContent
        if (lockContent != null) {
            val wallpaper = lockContent.toWallpaper()
            wallpaper.packInfo = PackInfo(it.key ?: "", true)
            list.add(WallpaperManagerItem(wallpaper, false))
        }
        val wallContent = it.wallContent
        if (wallContent != null) {
            val wallpaper = wallContent.toWallpaper()
            wallpaper.packInfo = PackInfo(it.key ?: "", false)
            list.add(WallpaperManagerItem(wallpaper, false))
        }
    }
    return list
}

fun WallContent.toWallpaper(): Wallpaper {
    // Video wins over gravity image, which wins over parallax, so content with both a gravity
    // image and parallax gets type 3.
    val type = when {
        videoUrl != null -> 1
        gravityImage != null -> 3
        parallax != null -> 2
        else -> 0
    }
    return Wallpaper(
        key = key ?: "",
        title = title ?: "",
        type = type,
        content = WallpaperResContent(
            imageUrl = imageUrl,
            null,
            videoUrl = videoUrl,
            gravityImage = gravityImage,
            parallax = parallax
        ),
        thumbUrl = imageUrl ?: "",
        author = Author(),
        lock = Lock.VIDEO,
        state = State(1),
        false
    ).apply { isPackWallpaper = true }
}

/**
 * Type is fixed at 7 and content keeps its defaults; only the URL is kept, as the thumbnail.
 */
fun SelleDorContent.toAutoWallpaper(): Wallpaper {
    return Wallpaper(
        key = key,
        title = title ?: "",
        type = 7,
        content = WallpaperResContent(),
        thumbUrl = url,
        author = Author(),
        lock = Lock.VIDEO,
        state = State(1),
        false
    )
}
