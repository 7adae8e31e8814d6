/*
 * Plain dialog base with the same guards: show returns early after state is saved, and show and
 * dismiss drop any exception.
 */
package ui.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class DialogFragmentBase : DialogFragment() {

    final override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Reads false before the dialog is created.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing ?: false

    fun showSafely(manager: FragmentManager, tag: String) {
        if (manager.isStateSaved) return
        try {
            show(manager, tag)
        } catch (e: Exception) {
        }
    }

    /** [showSafely] under the name other screens call. */
    fun showDialog(manager: FragmentManager, tag: String) = showSafely(manager, tag)
}
