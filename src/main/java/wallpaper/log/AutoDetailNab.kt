package wallpaper.log

import ad.control.BaseNativeAdStrategy

/**
 * auto wp detail view native ad
 * 自动换壁纸详情页原生广告
 */
class AutoDetailNab(adParaKey: String) : BaseNativeAdStrategy(adParaKey) {

    companion object {
        /**
         * A single shared strategy instance for the auto detail native slot.
         */
        val EVENT = AutoDetailNab("wp_auto_detail_nab")
    }
}
