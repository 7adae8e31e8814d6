/*
 * Keeps the edit page's ad container out of sight while a cover is shown: onCoverShown hides it,
 * and onCoverHidden shows it again with no further condition. Both reach the container through the
 * activity's binding, which must be set, or !! throws.
 */
package app.ui.callbacks2

import base.compat.BaseCompatActivity
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.widget.ViewVisibilityUtils
import raltetor.AdCoverManager as CoverManager
import databinding.ActivityAiArtEditBinding

/**
 * Hides the ad container while a cover is shown and shows it again afterwards.
 */
class AlleDorEditAdListener(private val activity: AlleDorEditActivity) : CoverManager.CoverObserver {

    override fun onCoverShown() {
        val activity = activity as BaseCompatActivity<*>
        ViewVisibilityUtils.hide(
            (activity.binding!! as ActivityAiArtEditBinding).adContainer
        )
    }

    override fun onCoverHidden() {
        val activity = activity as BaseCompatActivity<*>
        ViewVisibilityUtils.show(
            (activity.binding!! as ActivityAiArtEditBinding).adContainer
        )
    }

    
}
