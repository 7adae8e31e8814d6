package logging

import ads.model.EmbeddedAd
import ads.model.FullscreenAd2
import ads.show.ShowParams
import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import taltatec.AdEventListener
import taltatec.EmbeddedAdListener
import taltatec.FullscreenAdListener
import valtara.ui.DebugFlags

/**
 * Shows a loaded ad through the callbacks a source made for one unit (AdSource.adShower), so the
 * ad's show events reach that source's listener.
 */
class AdRenderer(val shower: AdEventListener) {

    /** Full-screen ads report to the shower as a [FullscreenAdListener]. */
    fun show(activity: Activity, ad: FullscreenAd2, params: ShowParams?): FullscreenAd2 {
        if (DebugFlags.enabled) Log.i("ValtaRa", "${ad.oid} show fullscreen ${ad.adUnit}")
        ad.show(activity, params, shower as FullscreenAdListener)
        return ad
    }

    /** Embedded ads are put into [container]; a shower without embedded callbacks gets none. */
    fun show(container: FrameLayout, ad: EmbeddedAd, params: ShowParams?): EmbeddedAd {
        if (DebugFlags.enabled) Log.i("ValtaRa", "${ad.oid} show embedded ${ad.adUnit}")
        ad.show(container, params, shower as? EmbeddedAdListener)
        return ad
    }
}
