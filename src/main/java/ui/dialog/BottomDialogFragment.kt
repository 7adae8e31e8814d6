/*
 * Bottom sheet base whose show and dismiss swallow exceptions, and whose show is skipped once the
 * manager has saved state, when committing would throw.
 */
package ui.dialog

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BottomDialogFragment : BottomSheetDialogFragment() {

    final override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * False while no dialog exists yet.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing ?: false

    /**
     * Not showing is the only outcome of a saved state or failure.
     */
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
