/*
 * Provides a second shared AdSession2 instance, also keyed super_detail_exit_i, with isSuper
 * false.
 */
package app.quanenia

import ad.control.AdSession2

class DetailExitInteractionDup(oid: String, isSuper: Boolean) : AdSession2(oid, isSuper) {
    companion object {
        @JvmField
        val detailExitIAlt = DetailExitInteractionDup("super_detail_exit_i", false)
    }
}
