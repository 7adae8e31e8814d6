package com.bralerix.data.model

/** Size of a sticker image: pixels and bytes of the decoded bitmap. */
data class StickerSizeInfo(
    val width: Int,
    val height: Int,
    val bytes: Long,
)
