package com.bralerix.data.ai.data

import androidx.annotation.Keep

/**
 * One AI image request: the feature type, the prompt (positive) and the style sent with the
 * picture. imageSize, when set, also asks for one image of that size; promptId is sent when set.
 */
@Keep
data class AiRequestData(
    val type: Int,
    val positive: String,
    val style: String,
) {
    var imageSize: String? = null
    var promptId: String? = null
}
