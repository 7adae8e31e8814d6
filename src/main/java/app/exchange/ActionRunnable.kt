/*
 * Runs one of two actions picked by `where`: 0 treats `activity` as an AppExchangeDialog, shows
 * the exit dialog from its parent fragment manager and dismisses it; any other value casts
 * `activity` to i_2 and passes it to i_2.i.
 */
package app.exchange

import com.vungle.ads.internal.load.i_2
import app.dialog.ExitAppDialog

class ActionRunnable(private val activity: Any, private val where: Int) : Runnable {
    override fun run() {
        when (where) {
            0 -> {
                // Show the exit dialog, then close this one
                ExitAppDialog().showSafely(
                    (activity as AppExchangeDialog).parentFragmentManager,
                    "exit"
                )
                activity.dismissAllowingStateLoss()
            }
            else -> {
                i_2.i(activity as i_2)
            }
        }
    }

}
