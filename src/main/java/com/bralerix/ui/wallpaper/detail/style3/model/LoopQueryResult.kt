package com.bralerix.ui.wallpaper.detail.style3.model

import com.bralerix.mix.data.MixResourceWrapperItem

/**
 * Data class to hold loop query result information
 */
data class LoopQueryResult(
    val isSuccess: Boolean,
    val newIndex: Int,
    val item: MixResourceWrapperItem?
)
