package keyboard.host

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.bootstrap.AppContextHolder
import app.splash.SplashArgs
import app.splash.SplashLauncher
import com.bralerix.ui.main.MainActivity
import java.lang.ref.WeakReference

/**
 * Opens app screens from the keyboard. While the app's main screen is alive the screen is started
 * at once; otherwise the app starts from its splash, which opens the tab in args and then the
 * screen.
 */
object ActivityLauncher {

    /** Screens that count as the running app; App tracks the latest of them in activityRef. */
    @JvmField
    val activityClasses: Set<Class<out Activity>> = setOf(MainActivity::class.java)

    @JvmField
    var activityRef: WeakReference<Activity>? = null

    /**
     * Starts intent over the running app, or through the splash with args (always so with
     * forceSplash).
     */
    @JvmStatic
    @JvmOverloads
    fun launchIntent(
        intent: Intent,
        args: SplashArgs,
        forceSplash: Boolean = false,
        context: Context = AppContextHolder.getInstance().context,
    ) {
        val host = activityRef?.get()
        if (!forceSplash && host != null && !host.isFinishing && !host.isDestroyed) {
            host.startActivity(intent)
        } else {
            SplashLauncher.startWithTarget(context, args, intent)
        }
    }
}
