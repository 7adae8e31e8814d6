/*
 * Maps page and resource dataset models into Wallpaper domain objects, turning missing strings
 * into empty ones and missing lists into empty lists. A PageDataset is converted section by
 * section, and each section is converted item by item through PageItem.toWallpaper.
 */
package com.bralerix.data.model.wallpaper.api

import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.data.model.dataset.PageDataset
import com.bralerix.data.model.dataset.PageItem
import com.bralerix.data.model.dataset.PageSectionItem
import com.bralerix.data.model.dataset.ResourceWallpaperData
import com.bralerix.data.model.wallpaper.Author
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.data.model.wallpaper.WallpaperData
import com.bralerix.data.model.wallpaper.WallpaperResContent
import com.bralerix.data.model.wallpaper.WallpaperSection

/**
 * A page item supplies no content or author here, so both are built from empty strings, and a
 * missing lock falls back to Lock.VIDEO.
 */
fun PageItem.toWallpaper(): Wallpaper {
    return Wallpaper(
        key ?: "",
        title ?: "",
        type,
        WallpaperResContent(""),
        thumbUrl ?: "",
        Author(""),
        lock ?: Lock.VIDEO
    )
}

fun PageDataset.toWallpaperData(): WallpaperData {
    val list = sections?.map {
        it.toWallpaperSection()
    } ?: emptyList()
    return WallpaperData(title, list, offset)
}

fun PageSectionItem.toWallpaperSection(): WallpaperSection {
    val list = items?.map {
        it.toWallpaper()
    } ?: emptyList()
    return WallpaperSection(title, key, list)
}

/**
 * Returns null when item is absent. Unlike the page path, content and author name are taken from
 * the item when present, and a missing lock becomes Lock(1).
 */
fun ResourceWallpaperData.toWallpaper(): Wallpaper? {
    return item?.let {
        Wallpaper(
            it.key ?: "",
            it.title ?: "",
            it.type,
            it.content ?: WallpaperResContent(""),
            it.thumbUrl ?: "",
            Author(it.author?.name ?: ""),
            it.lock ?: Lock(1)
        )
    }
}
