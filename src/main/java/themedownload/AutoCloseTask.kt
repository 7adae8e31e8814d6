package themedownload

import com.bralerix.ui.themes.download.ThemeDownloadActivity
import theme.ThemeManager
import java.util.TimerTask

/**
 * Watches the download page after a download succeeded (the timer runs this at once and then
 * every 5 seconds): once the downloaded theme is the keyboard's theme, the page has done its job
 * and closes.
 */
class AutoCloseTask(private val activity: ThemeDownloadActivity) : TimerTask() {

    override fun run() {
        activity.runOnUiThread {
            if (activity.isFinishing || activity.isDestroyed) return@runOnUiThread
            val pkg = activity.viewModel.packageName
            if (pkg.isNotEmpty() && ThemeManager.getInstance().isApplied(pkg)) {
                cancel()
                activity.finish()
            }
        }
    }
}
