/*
 * Runs one of two deferred actions chosen by the selector; any nonzero selector shows the exit
 * dialog on the redeem dialog's fragment manager and then dismisses the redeem dialog.
 */
package ads.appset

import com.inmobi.media.ib_2
import app.dialog.ExitAppDialog
import app.dialog.RedeemDialog

class DismissRunnable(private val target: Any, val i: Int) : Runnable {
    override fun run() {
        when (i) {
            0 -> ib_2.b(target as ib_2)
            else -> {
                ExitAppDialog()
                    .showSafely((target as RedeemDialog).parentFragmentManager, "exit")
                (target as RedeemDialog).dismissAllowingStateLoss()
            }
        }
    }
}
