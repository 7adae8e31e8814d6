package alledor.adapter

import android.view.View
import app.syneno.SetupBottomSheet
import app.ui.binding.TabPagerBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.main.my.MyFragment

// Shared click listener; mode selects how the target is handled.
class ActionClickListener(private val target: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The mode must match the target type: 0 for FindMoreViewHolder, 1 for SetupBottomSheet,
        // anything else for MyFragment. A mismatch throws ClassCastException.
        when (mode) {
            0 -> (target as FindMoreViewHolder).clickCallback?.invoke(null)
            1 -> (target as SetupBottomSheet).dismiss()
            else -> {
                val fragment = target as MyFragment
                if (fragment.listAdapter != null) {
                    // Throws if the fragment has no binding yet.
                    val binding = fragment.binding!!
                    // A button still showing the menu_edit label means editing is off, so a click
                    // turns it on.
                    if ((binding as TabPagerBinding).editButton.text.toString() == fragment.getString(R.string.menu_edit)) {
                        fragment.isEditMode = true
                        fragment.enterEditMode()
                    } else {
                        fragment.isEditMode = false
                    }
                    fragment.updateEditMode(fragment.isEditMode)
                }
            }
        }
    }
}
