package com.bralerix.inputmethod.keyboard.ui.model

/**
 * One emoticon group of the text-art "mine" list: a built-in group (type 1) shown by its drawable
 * resId, whose texts are the string array that belongs to that drawable, or a stored group that
 * carries its texts in arr.
 */
class EmoticonEntity(
    var title: String?,
    var type: Int,
    var resId: Int = 0,
    var arr: List<String?>? = null,
) {
    /** Built-in groups are read from resources rather than from arr. */
    val isResData: Boolean
        get() = type == 1
}
