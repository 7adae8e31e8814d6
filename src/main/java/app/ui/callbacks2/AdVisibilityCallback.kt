/*
 * Hides the activity's ad container while an ad cover is shown and shows it again when the cover
 * is hidden.
 */
package app.ui.callbacks2

import raltetor.AdCoverManager
import app.ui.binding.AlleDorStatusBinding
import com.bralerix.ai.art.activity.AlleDorGenerateActivity
import com.bralerix.widget.ViewVisibilityUtils

class AdVisibilityCallback(
    val activity: AlleDorGenerateActivity
) : AdCoverManager.CoverObserver {
    override fun onCoverShown() {
        // Throws if binding is still null, or is not an AlleDorStatusBinding, when the cover event
        // arrives.
        val current = activity.binding!!
        ViewVisibilityUtils.hide((current as AlleDorStatusBinding).adContainer)
    }

    override fun onCoverHidden() {
        val current = activity.binding!!
        ViewVisibilityUtils.show((current as AlleDorStatusBinding).adContainer)
    }
}
