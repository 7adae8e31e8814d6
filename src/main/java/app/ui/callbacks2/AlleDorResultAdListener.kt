package app.ui.callbacks2

import adstatus.AdStatus
import base.compat.BaseCompatActivity
import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.widget.ViewVisibilityUtils
import raltetor.AdCoverManager as CoverManager
import databinding.ActivityAiArtResultBinding

/**
 * Hides the ad container while a cover is shown; shows it again unless a full screen ad is showing.
 */
class AlleDorResultAdListener(private val activity: AlleDorResultActivity) : CoverManager.CoverObserver {

    /**
     * Hides the container while a cover is shown; binding!! throws if the binding is null.
     */
    override fun onCoverShown() {
        val activity = activity as BaseCompatActivity<*>
        ViewVisibilityUtils.hide(
            (activity.binding!! as ActivityAiArtResultBinding).adContainer
        )
    }

    override fun onCoverHidden() {
        val activity = activity
        // Keeps the container hidden while a full screen ad is showing, unlike the edit page,
        // which always shows it again.
        if (!AdStatus.isFullScreenShowing) {
            val b2 = ((activity as BaseCompatActivity<*>).binding!! as ActivityAiArtResultBinding).adContainer
            ViewVisibilityUtils.show(b2)
        }
    }

    
}
