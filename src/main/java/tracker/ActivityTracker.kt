package tracker

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Follows the main screen's life: which instance is shown (held weakly), whether it has finished
 * its first layout and whether it is in front.
 */
object ActivityTracker {
    private var mainRef: WeakReference<Activity>? = null

    @Volatile
    var isMainReady: Boolean = false
        private set

    @Volatile
    var isMainResumed: Boolean = false
        private set

    val mainActivity: Activity?
        get() = mainRef?.get()

    fun onMainPostCreate(activity: Activity) {
        mainRef = WeakReference(activity)
        isMainReady = true
    }

    fun onMainResume(activity: Activity) {
        mainRef = WeakReference(activity)
        isMainResumed = true
    }

    fun onMainPause() {
        isMainResumed = false
    }

    fun onMainDestroy() {
        mainRef = null
        isMainReady = false
        isMainResumed = false
    }
}
