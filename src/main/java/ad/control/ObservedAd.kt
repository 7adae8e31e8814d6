/*
 * Base listener whose onAdShown is final and only calls LoggingAdListener's version.
 */
package ad.control

import raltetor.LoggingAdListener

/**
 * 广告状态监听基类
 */
open class ObservedAd : LoggingAdListener() {

    final override fun onAdShown(oid: String) {
        super.onAdShown(oid)
    }
}
