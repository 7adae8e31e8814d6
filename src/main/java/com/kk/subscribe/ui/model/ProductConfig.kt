package com.kk.subscribe.ui.model

import androidx.annotation.Keep
import com.bralerix.data.model.Item

@Keep
data class ProductConfig(val period: Int, val sku: String, val price: String, val active: Int) :
    Item {

    /**
     * Declared in the body, so isSelect and periodDays are left out of equals, hashCode, toString
     * and copy.
     */
    var isSelect = false

    /** The same flag as [isSelect], under the name the subscribe coroutines and click handlers use. */
    var select: Boolean
        get() = isSelect
        @JvmName("setSelectFlag") set(value) {
            isSelect = value
        }
    var periodDays = -1

    /**
     * Only an active value of exactly 1 counts as active; 0, 2 or any other value does not.
     */
    fun isActive(): Boolean {
        return active == ACTIVE
    }

    companion object {
        const val ACTIVE = 1
    }
}
