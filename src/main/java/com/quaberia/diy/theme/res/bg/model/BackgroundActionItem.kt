/*
 * A list item whose type matches TYPE_GALLERY or TYPE_CAMERA.
 */
package com.quaberia.diy.theme.res.bg.model

import com.bralerix.data.model.Item

data class BackgroundActionItem(
    val type: Int
) : Item {
    companion object {
        const val TYPE_GALLERY = 0
        const val TYPE_CAMERA = 1
    }
}
