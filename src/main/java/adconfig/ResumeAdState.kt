package adconfig

import ad.control.AdSession2
import android.app.Activity

/**
 * Interstitial shown on leaving the cool font (zalleRio) letter detail page; the page loads it on
 * each resume so it is ready when the page closes.
 */
object ResumeAdState : AdSession2("tf_detail_exit_i", false) {

    /** Loads the ad when the detail page resumes. */
    fun onResume(activity: Activity): Boolean = loadAd(activity)
}
