/*
 * Provides one shared AdSession2 instance for super_detail_exit_i, created with isSuper false.
 */
package app.quanenia

import ad.control.AdSession2

class DetailExitInteraction(oid: String, isSuper: Boolean) : AdSession2(oid, isSuper) {
    companion object {
        @JvmField
        val detailExitI = DetailExitInteraction("super_detail_exit_i", false)
    }
}
