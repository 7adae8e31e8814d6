package adconfig

import ad.control.AdSession2
import android.app.Activity

/**
 * Interstitial shown on entering the cool font (zalleRio) letter detail page; the font list
 * preloads it, and the page loads it again on each resume for its next entry.
 */
object DetailPageAdState : AdSession2("tf_detail_enter_i", false) {

    /** Loads the ad again when the detail page resumes. */
    fun onResume(activity: Activity): Boolean = loadAd(activity)
}
