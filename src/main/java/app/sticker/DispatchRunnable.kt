/*
 * Runs one of three deferred actions on obj, chosen by type: 0 refreshes a sticker container, 1
 * starts a scanner animation, and any other value invokes obj as a function. If obj is not of the
 * matching type, the cast throws ClassCastException.
 */
package app.sticker

import com.bralerix.inputmethod.keyboard.Sticker2ContainerLayout
import com.bralerix.ui.weiget.ScannerView

class DispatchRunnable(@JvmField val obj: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> (obj as Sticker2ContainerLayout).refreshContent()
            1 -> {
                val scannerView = obj as ScannerView
                // A scan range of 0 or less starts nothing. The animator is created on first use
                // and is not restarted while it is running.
                if (scannerView.scanRange > 0f) {
                    if (scannerView.scanAnimator == null || !scannerView.scanAnimator!!.isRunning) {
                        if (scannerView.scanAnimator == null) {
                            scannerView.createAnimator()
                        }
                        scannerView.scanAnimator?.start()
                    }
                }
            }
            else -> (obj as Function0<*>).invoke()
        }
    }
}
