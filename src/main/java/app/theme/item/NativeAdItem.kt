/*
 * A list entry that may carry an embedded ad. Its identity depends on the ad alone, and isVisible
 * plays no part.
 */
package app.theme.item

import ads.model.EmbeddedAd

public class NativeAdItem(
    var isVisible: Boolean = true,
) : ListItem {
    var ad: EmbeddedAd? = null

    /**
     * Only ad is compared, so two items with no ad are equal, and an item's equality changes once
     * ad is assigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeAdItem) return false
        if (ad != other.ad) return false
        return true
    }

    override fun hashCode(): Int {
        return ad?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NativeAdItem(ad=$ad)"
    }
}
