package wallpaper.log

import ad.control.BaseNativeAdStrategy

/**
 * Wallpaper detail view native
 * 壁纸-大图页面原生广告
 */
class DetailNab(adParaKey: String) : BaseNativeAdStrategy(adParaKey) {
    companion object {
        /**
         * A single shared strategy instance for the wallpaper detail native slot.
         */
        val EVENT = DetailNab("wp_detail_nab")
    }
}
