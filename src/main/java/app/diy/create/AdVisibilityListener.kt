/*
 * Reacts to AdCoverManager cover events: calls hide() on the activity's ad container when a cover
 * appears, and show() again once it goes.
 */
package app.diy.create

import ads.extract.Subscribe2
import raltetor.AdCoverManager
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.bralerix.widget.hide
import com.bralerix.widget.show

class AdVisibilityListener(val activity: CreateThemeActivity) : AdCoverManager.CoverObserver {
    override fun onCoverShown() {
        activity.rootProvider?.adContainer?.hide()
    }

    override fun onCoverHidden() {
        // Never calls show() here while Subscribe2.subscribed is true.
        if (!Subscribe2.subscribed) {
            activity.rootProvider?.adContainer?.show()
        }
    }
}
