package wallpaper.log

import ad.control.OidAd

/**
 * Wallpaper unlock reward ad
 * 壁纸解锁激励广告
 */
class UnlockRw(adParaKey: String) : OidAd(adParaKey) {
    companion object {
        /**
         * A single shared instance for the wallpaper unlock reward placement.
         */
        val EVENT = UnlockRw("wp_unlock_rw")
    }
}
