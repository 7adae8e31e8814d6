/*
 * Provides one shared AdSession2 instance for super_preview_exit_i, created with isSuper false.
 */
package app.quanenia

import ad.control.AdSession2

class PreviewExitInteraction(oid: String, isSuper: Boolean) : AdSession2(oid, isSuper) {
    companion object {
        @JvmField
        val previewExitI = PreviewExitInteraction("super_preview_exit_i", false)
    }
}
