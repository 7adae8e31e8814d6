/*
 * Converts dataset page models into the app's layout, launch page and theme models. Section
 * converters map each item through toItem and translate numeric section types. Item converters
 * copy fields and prefer the GIF thumbnail when one is present.
 */
package com.bralerix.data.model.dataset

import app.install.model.LaunchPageItem

import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme
import com.zalrara.kikaguide.moduleBussiness.theme.model.ThemeList
import com.bralerix.model.app.LayoutItem
import com.bralerix.model.app.LayoutList

fun PageSectionItem.toLaunchPageItem(): LaunchPageItem {
    return LaunchPageItem(this)
}

/**
 * 直接适配业务数据格式
 */
fun PageSectionItem.toLayoutItem(): LayoutItem? {
    // A section with either a missing key or an empty items list gives null instead of a layout
    // item.
    if (key.isNullOrEmpty() || items.isNullOrEmpty()) {
        return null
    }
    val resLayoutItem = LayoutItem()
    resLayoutItem.title = title
    resLayoutItem.key = key
    resLayoutItem.items = items?.map {
        it.toItem()
    }
    // An unrecognised section type still produces an item, with its type set to -1.
    resLayoutItem.type = when (type) {
        6 -> {
            4
        }
        100 -> {
            // layout 为 3 时映射为 18, 其余为 17
            if (layout == 3) 18
            else 17
        }
        else -> {
            // unknown
            -1
        }
    }
    return resLayoutItem
}

fun List<PageSectionItem>.toLayoutList(): LayoutList {
    val resLayoutList = LayoutList()
    // Sections that were skipped stay in the list as null entries, so the output has as many
    // entries as the input.
    resLayoutList.layoutList = map {
        it.toLayoutItem()
    }
    return resLayoutList
}

fun PageItem.toTheme(sectionKey: String? = null): Theme {
    val theme = Theme()
    theme.name = this.title
    theme.key = this.key
    // thumbUrlGif wins whenever it is non-empty. Otherwise thumbUrl is used, which may itself be
    // null.
    theme.preview = if (this.thumbUrlGif.isNullOrEmpty()) this.thumbUrl else this.thumbUrlGif
    theme.icon = if (this.thumbUrlGif.isNullOrEmpty()) this.thumbUrl else this.thumbUrlGif
    theme.lock = this.lock
    theme.sectionKey = sectionKey
    theme.pkg_name = this.pkgName
    return theme
}

fun List<PageItem>.toThemeList(): ThemeList {
    val resThemeList = ThemeList()
    resThemeList.themeList = map {
        // Called without a section key, so every theme built here has a null sectionKey.
        it.toTheme()
    }
    return resThemeList
}
