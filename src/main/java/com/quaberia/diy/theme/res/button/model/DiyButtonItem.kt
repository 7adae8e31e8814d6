/*
 * Describes one button resource entry in a list: its four constructor values fix its identity,
 * while the mutable fields track display and download state that changes without affecting
 * equality.
 */
package com.quaberia.diy.theme.res.button.model

import com.zalrara.kikaguide.moduleBussiness.Lock
import com.bralerix.data.model.Item

data class DiyButtonItem(
    val key: String,
    val thumbUrl: String,
    val downloadUrl: String,
    val lock: Lock
) : Item {

    /**
     * These body properties sit outside the constructor, so equals, hashCode and copy ignore them,
     * and a copy starts with the defaults.
     */
    var title = ""
    var status = STATUS_NORMAL
    var hasLoading = false
    var buttonInfo: ButtonInfo? = null
    var hasSelect = false
    var isAuto = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiyButtonItem) return false

        if (this.key != other.key) return false
        if (this.thumbUrl != other.thumbUrl) return false
        if (this.downloadUrl != other.downloadUrl) return false
        if (this.lock != other.lock) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + thumbUrl.hashCode()
        result = 31 * result + downloadUrl.hashCode()
        result = 31 * result + lock.hashCode()
        return result
    }

    fun isFlat(): Boolean = "0" == this.key

    fun isNormal(): Boolean = "1" == this.key

    /**
     * True for either of the fixed keys "0" and "1"; any other key gives false.
     */
    fun isOldStyle(): Boolean = isFlat() || isNormal()

    companion object {
        const val STATUS_NORMAL = 0
        const val STATUS_DOWNLOADED = 1
    }
}
