/*
 * Wraps a font's info and lock for a list; the selection, loading and auto flags are mutable and
 * left out of equality.
 */
package com.quaberia.diy.theme.res.font.model

import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.data.model.Item
import com.bralerix.data.model.font.FontInfo

data class DiyFontInfoItem(val info: FontInfo, val lock: Lock) : Item {

    var isSelect = false
    var isLoading = false
    var isAuto = false

    /**
     * Two items match when info and lock match, even if their flags differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiyFontInfoItem) return false

        if (this.info != other.info) return false
        if (this.lock != other.lock) return false

        return true
    }

    override fun hashCode(): Int {
        var result = info.hashCode()
        result = 31 * result + lock.hashCode()
        return result
    }
}
