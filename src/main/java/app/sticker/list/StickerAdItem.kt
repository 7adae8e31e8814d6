/*
 * List row that may carry an embedded ad; equality and hash depend only on ad, so the mutable
 * visible flag never changes them.
 */
package app.sticker.list

import ads.model.EmbeddedAd

class StickerAdItem(val ad: EmbeddedAd?) : ListItem {
    var visible = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickerAdItem) return false

        if (ad != other.ad) return false

        return true
    }

    override fun hashCode(): Int {
        return ad?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "StickerAdItem(ad=$ad)"
    }
}
