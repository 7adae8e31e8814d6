/*
 * Wraps an optional embedded ad as a list item of view type 1.
 */
package app.britenix.viewmodel

import ads.model.EmbeddedAd
import com.bralerix.ui.britenix.list.BritenixListItem

/**
 * Ad view.
 *
 * @property ad advertisement
 */
class BritenixAdViewItem(val ad: EmbeddedAd?) : BritenixListItem(1) {
    /**
     * Not part of equals or hashCode, so toggling it never makes a diff see a change.
     */
    var visible = true
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BritenixAdViewItem) return false
        // Two items that both have a null ad count as equal.
        return ad == other.ad
    }
    
    override fun hashCode(): Int {
        return ad?.hashCode() ?: 0
    }
    
    override fun toString(): String {
        return "BritenixAdViewItem(ad=$ad)"
    }
}
