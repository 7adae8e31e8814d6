package themedownload

import android.app.Activity
import java.util.TimerTask

/**
 * Closes the download page after a download succeeded: the timer runs this at once and then
 * every 5 seconds; the page closes on the second run, 5 seconds after the success showed.
 */
class AutoCloseTask(private val activity: Activity) : TimerTask() {

    private var runs = 0

    override fun run() {
        runs++
        if (runs < 2) return
        cancel()
        activity.runOnUiThread {
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }
    }
}
