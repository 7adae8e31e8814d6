/*
 * Describes one media entry with an optional placeholder bitmap and optional low- and high-quality
 * variants.
 */
package com.bralerix.pellevex.data.model

import android.graphics.Bitmap
import pellevex.data.MediaType

data class MediaItem(
    val id: String,
    val title: String?,
    val placeHolder: Bitmap?,
    val lowQualityMetaData: MetaData?,
    val highQualityMetaData: MetaData?,
    val mediaType: MediaType
)

/**
 * True only when the item's type is AD.
 */
fun MediaItem.isAD(): Boolean = mediaType == MediaType.AD
