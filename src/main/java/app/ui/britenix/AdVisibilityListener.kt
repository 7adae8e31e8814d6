/*
 * Shows the fragment's ad container when the ad cover manager reports a cover shown and hides it
 * when the cover is hidden, skipping both while the binding or container is null.
 */
package app.ui.britenix

import raltetor.AdCoverManager
import com.bralerix.widget.ViewVisibilityUtils

class AdVisibilityListener(
    private val fragment: SelleDorUnlockFragment,
) : AdCoverManager.CoverObserver {
    override fun onCoverShown() {
        fragment.binding?.adContainer?.let {
            ViewVisibilityUtils.show(it)
        }
    }

    override fun getCoverIndex(): Int = 0

    override fun onCoverHidden() {
        fragment.binding?.adContainer?.let {
            ViewVisibilityUtils.hide(it)
        }
    }
}
