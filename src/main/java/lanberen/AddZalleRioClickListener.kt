/*
 * Handles a tap by setting the tracking open type, then launching the MainActivity intent for main
 * tab 2 and child tab 1, with SplashArgs carrying the same tab pair.
 */
package lanberen

import android.view.View
import com.bralerix.ui.main.MainActivity
import keyboard.host.ActivityLauncher
import app.splash.SplashArgs
import track.TrackKeys

class AddZalleRioClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        TrackKeys.openType = "keyboard_zallerio_add"
        v.context.apply {
            val intent = MainActivity.buildIntent(this, 2, 1)
            val args = SplashArgs().apply {
                mainTab = 2
                childTab = 1
            }
            ActivityLauncher.launchIntent(intent, args)
        }
    }
}
