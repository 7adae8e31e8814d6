/*
 * For action 0, switches the downloaded-themes screen between edit and done mode, and the current
 * mode is kept only in the title text itself. Any other action dismisses a SetupBottomSheet.
 * Entering edit mode marks every theme item selected and rebinds all rows, which is what reveals
 * the delete icons in DownloadedThemeAdapter.
 */
package theme.mydownloaded.ui

import android.view.View
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.main.my.theme.mydownloaded.MyDownloadedThemeActivity
import app.config.ColorCompat
import app.syneno.SetupBottomSheet
import app.theme.item.KeyboardThemeItem

class EditToggleClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (target as MyDownloadedThemeActivity).let {
                    // Switches between edit and done mode and updates all theme items accordingly.
                    val edit = it.binding!!.titleText.text.toString() == it.getString(R.string.menu_edit)
                    // On entering edit mode the title reads menu_done in actionMenuTextColor.
                    // Leaving it restores menu_edit in my_download_edit_text_color.
                    val text = if (edit) {
                        it.getString(R.string.menu_done)
                    } else {
                        it.getString(R.string.menu_edit)
                    }
                    it.binding!!.titleText.text = text
                    val resId = if (edit) {
                        R.color.actionMenuTextColor
                    } else {
                        R.color.my_download_edit_text_color
                    }
                    it.binding!!.titleText.setTextColor(ColorCompat.getColor(it, resId))

                    val adapter = it.adapter
                    adapter.items.filterIsInstance<KeyboardThemeItem>().apply {
                        forEach { item ->
                            item.isSelected = edit
                        }
                    }
                    // A full refresh, because the flags of every theme row changed at once.
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                (target as SetupBottomSheet).dismiss()
            }
        }
    }
}
