/*
 * Casts the target according to mode on each click: mode 0 passes null to a FindMoreViewHolder's
 * click callback, mode 1 dismisses a SetupBottomSheet, and any other mode switches edit mode on a
 * MyFragment. A target of the wrong type for its mode throws ClassCastException only when clicked.
 */
package alledor.adapter

import android.view.View
import app.syneno.SetupBottomSheet
import app.ui.binding.MyFragmentBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.main.my.MyFragment

// Shared click listener; mode selects how the target is handled.
class ActionClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> (target as FindMoreViewHolder).clickCallback?.invoke(null)
            1 -> (target as SetupBottomSheet).dismiss()
            else -> {
                val fragment = target as MyFragment
                if (fragment.currentEditor != null) {
                    val binding = fragment.binding!!
                    // Edit mode is entered only while the label reads menu_edit; any other label
                    // leaves it, and a null currentEditor makes the click do nothing.
                    if ((binding as MyFragmentBinding).textView.text.toString() == fragment.getString(R.string.menu_edit)) {
                        fragment.editMode = true
                        fragment.enterEditMode()
                    } else {
                        fragment.editMode = false
                    }
                    fragment.setEditMode(fragment.editMode)
                }
            }
        }
    }
}
