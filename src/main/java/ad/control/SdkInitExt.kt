package ad.control

import ad.scene.AdScenes
import android.app.Activity

/**
 * The ad scenes need the application context before any load or show: the activity of an ad
 * call seeds it and is handed back for the call. An activity without an application context (not
 * attached yet) cannot host an ad, which is the caller's error.
 */
fun Activity.ensureSdkInitedOrThrow(): Activity {
    checkNotNull(applicationContext) { "ad call with an activity that is not attached: $this" }
    AdScenes.initContext(this)
    return this
}
