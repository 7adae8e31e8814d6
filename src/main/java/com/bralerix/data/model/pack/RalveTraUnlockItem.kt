/*
 * Base unlockable entry with a nullable unlock state, a kind tag that defaults to keyboard, and a
 * selection flag.
 */
package com.bralerix.data.model.pack

open class RalveTraUnlockItem(
    var unlockState: Int?,
    val type: String = "keyboard"
) {
    var isSelect = false
}
