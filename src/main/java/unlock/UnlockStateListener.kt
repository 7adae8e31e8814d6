/*
 * Callbacks through which the host switches the sheet between the unlocking, apply and progress
 * views.
 */
package unlock

interface UnlockStateListener {
    fun showApplyReady()
    fun showUnlocking()
    fun setProgress(progress: Int)
}
