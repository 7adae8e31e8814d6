/*
 * Holds a title and key pair for a button list; equality and hashing use both fields, in the same
 * order as the constructor.
 */
package com.quaberia.diy.theme.res.button.model

import com.bralerix.data.model.Item

data class DiyButtonTitle(
    val title: String,
    val key: String
) : Item {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiyButtonTitle) return false

        if (this.title != other.title) return false
        if (this.key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

}
