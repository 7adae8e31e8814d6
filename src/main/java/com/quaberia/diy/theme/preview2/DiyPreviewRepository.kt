package com.quaberia.diy.theme.preview2

import app.remoteconfig.getDiyPreviewStyle
import com.quaberia.diy.theme.preview2.data.DiyPreviewStyle

/**
 * The DIY rating style ("diy_rating_style"), read ahead on the main screen so that the theme
 * creator has it at hand.
 */
object DiyPreviewRepository {

    @Volatile
    var style: DiyPreviewStyle? = null
        private set

    suspend fun prefetch() {
        style = getDiyPreviewStyle()
    }

    /** The prefetched style, read now when there is none yet. */
    suspend fun getStyle(): DiyPreviewStyle? = style ?: getDiyPreviewStyle().also { style = it }
}
