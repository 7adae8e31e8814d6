/*
 * A discover-section list entry that may carry an embedded ad. Equality and hash follow that ad,
 * and isVisible does not count.
 */
package app.theme.item

import ads.model.EmbeddedAd

public class ThemeDiscoverGroupItem(
    var isVisible: Boolean = true,
) : ListItem {
    // 广告模块
    var ad: EmbeddedAd? = null

    /**
     * isVisible is ignored; two instances whose ad is still null compare equal, and setting ad
     * later changes both equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeDiscoverGroupItem) return false
        if (ad != other.ad) return false

        return true
    }

    override fun hashCode(): Int {
        return ad?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ThemeDiscoverGroupItem(ad=$ad)"
    }
}
