package e90

import android.app.Dialog
import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Routes a dialog's back key to an action and, given an owner, dismisses the dialog when the owner
 * is destroyed. The other names are the same call as [attach].
 */
object DialogUtils {
    @JvmStatic
    fun attach(dialog: Dialog, owner: LifecycleOwner?, onBack: Runnable) {
        // The back key is consumed on both down and up; the action runs once, on up.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP) {
                onBack.run()
            }
            true
        }
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
        })
    }

    @JvmStatic
    fun showDialog(dialog: Dialog, owner: LifecycleOwner?, onBack: Runnable) = attach(dialog, owner, onBack)

    @JvmStatic
    fun setDismissAction(dialog: Dialog, owner: LifecycleOwner?, onBack: Runnable) = attach(dialog, owner, onBack)

    @JvmStatic
    fun removeSelfWhenDismissed(dialog: Dialog, owner: LifecycleOwner?, onBack: Runnable) =
        attach(dialog, owner, onBack)

    @JvmStatic
    fun addDialogRemovedCallback(dialog: Dialog, owner: LifecycleOwner?, onBack: Runnable) =
        attach(dialog, owner, onBack)
}
