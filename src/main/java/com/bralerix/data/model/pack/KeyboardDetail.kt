package com.bralerix.data.model.pack

import com.zalrara.kikaguide.moduleBussiness.Lock

/** The keyboard theme of a theme pack, as the pack's keyboard page shows and downloads it. */
class KeyboardDetail(
    val key: String?,
    val name: String?,
    val pkgName: String?,
    val zipUrl: String?,
    val previewImg: String,
    val lock: Lock?
) {
    companion object {
        /** The keyboard part of [item], or null when the pack has no keyboard theme. */
        @JvmStatic
        fun from(item: RalveTraItem): KeyboardDetail? {
            val content = item.themeContent ?: return null
            return KeyboardDetail(
                content.key,
                content.title,
                content.pkgName,
                content.androidRawZipUrl,
                content.detailPreviewUrl() ?: content.img ?: "",
                content.lock ?: item.lock
            )
        }
    }
}
