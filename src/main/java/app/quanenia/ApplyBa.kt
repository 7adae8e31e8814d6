/*
 * Exposes one shared BaseNativeAdStrategy instance keyed by supper_apply_ba.
 */
package app.quanenia

import ad.control.BaseNativeAdStrategy

class ApplyBa(oid: String) : BaseNativeAdStrategy(oid) {
    companion object {
        @JvmField
        val applyBa = ApplyBa("supper_apply_ba")
    }
}
