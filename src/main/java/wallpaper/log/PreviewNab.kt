/*
 * Provides one shared native ad strategy instance, EVENT, built with the key wp_preview_nab.
 */
package wallpaper.log

import ad.control.BaseNativeAdStrategy

/**
 * Wallpaper preview view native
 */
class PreviewNab(adParaKey: String) : BaseNativeAdStrategy(adParaKey) {
    companion object {
        val EVENT = PreviewNab("wp_preview_nab")
    }
}
