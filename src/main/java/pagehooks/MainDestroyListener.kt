package pagehooks

import android.app.Activity

/** Hears that the main screen is being destroyed. */
interface MainDestroyListener {
    fun onMainDestroyed(activity: Activity)
}
