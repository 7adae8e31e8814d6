/*
 * Provides one shared AdSession2 instance for super_preview_enter_i, created with isSuper false.
 */
package app.quanenia

import ad.control.AdSession2

class PreviewEnterInteraction(oid: String, isSuper: Boolean) : AdSession2(oid, isSuper) {
    companion object {
        @JvmField
        val previewEnterI = PreviewEnterInteraction("super_preview_enter_i", false)
    }
}
