/*
 * Provides one shared AdSession2 instance for super_apply_enter_i, created with isSuper false.
 */
package app.quanenia

import ad.control.AdSession2

class ApplyEnterInteraction(oid: String, isSuper: Boolean) : AdSession2(oid, isSuper) {
    companion object {
        @JvmField
        val applyEnterI = ApplyEnterInteraction("super_apply_enter_i", false)
    }
}
