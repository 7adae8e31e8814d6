package app.callbacks

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A yes/no dialog: its positive button runs ActionDispatcher1 kind 0 and its negative button
 * ActionDispatcher3 kind 0, which tell [listener] and, for the negative choice, dismiss it.
 */
class ChoiceDialog : DialogFragment() {

    interface Listener {
        fun onPositiveClick()

        fun onNegativeClick()
    }

    lateinit var listener: Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok) { _, _ -> ActionDispatcher1(this, 0).invoke(null) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> ActionDispatcher3(this, 0).invoke(null) }
            .create()
}
