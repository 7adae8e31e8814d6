package biz.jallevan.mobileads

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Keeps the activity that Jallevan rewarded ads are shown from, for callers that only have a
 * non-Activity context. Held weakly, so a finished activity is not kept alive.
 */
object JallevanRewardedAdManager {
    private var mainActivity: WeakReference<Activity>? = null

    /** Remembers [activity] as the one to show from; a later call replaces it. */
    @JvmStatic
    fun updateActivity(activity: Activity?) {
        mainActivity = activity?.let { WeakReference(it) }
    }

    /** The activity given last, or null when none was given or it has been collected. */
    @JvmStatic
    fun getMainActivity(): Activity? = mainActivity?.get()
}
