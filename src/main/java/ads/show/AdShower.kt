package ads.show

import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import android.app.Activity
import android.widget.FrameLayout

/**
 * Shows an ad either inside a container or over an activity.
 */
interface AdShower {
    /**
     * Embedded ads go into a container; fullscreen ads take the activity.
     */
    fun show(
        container: FrameLayout,
        ad: EmbeddedAd,
        params: ShowParams?,
    ): EmbeddedAd?

    fun show(
        activity: Activity,
        ad: FullscreenAd2,
        params: ShowParams?,
    ): FullscreenAd2?
}
