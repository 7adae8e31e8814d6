/*
 * Provides one shared AdSession2 instance for super_detail_enter_i, created with isSuper false.
 */
package app.quanenia

import ad.control.AdSession2

class DetailEnterInteraction(oid: String, isSuper: Boolean) : AdSession2(oid, isSuper) {
    companion object {
        @JvmField
        val detailEnterI = DetailEnterInteraction("super_detail_enter_i", false)
    }
}
