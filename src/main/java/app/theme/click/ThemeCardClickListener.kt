/*
 * Handles a click on a theme card. Nothing happens in edit mode. A type 6 theme opens the DIY
 * creator, and a pending input method setup sends the user to setup. Otherwise the theme is made
 * current and the try-out keyboard opens.
 */
package app.theme.click

import android.os.Bundle
import android.view.View
import app.torrazo.DiyTrackHelper
import app.keyboard.util.InputMethodHelper
import navigation.ActivityLauncher
import app.syneno.buildActivateBundle
import theme.KeyboardTheme
import theme.ThemeManager
import util.DensityUtils
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.bralerix.ui.tryout.TryoutKeyboardActivity

class ThemeCardClickListener(
    private val owner: ChildViewHolder,
    private val theme: KeyboardTheme
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no tag on the holder there is no parent to reach the adapter through, so the click
        // is dropped.
        val parent = owner.tag ?: return
        val adapter = parent.adapter
        if (adapter.editMode) return
        val context = owner.view.context
        // Type 6 opens the DIY theme creator.
        if (6 == theme.type) {
            val i = DiyTrackHelper.newPageSpec("Mine")
            i.putExtra("diy_config", "2")
            owner.view.context.startActivity(CreateThemeActivity.newIntent(context, i))
            return
        }
        if (InputMethodHelper.needsInputMethodSetup(context)) {
            // Setup starts only when both a change listener and its result launcher exist.
            // Otherwise the click has no effect.
            parent.adapter.changeListener?.let { owner ->
                val bundle: Bundle = buildActivateBundle(
                    "my",
                    theme.name ?: "",
                    theme.themeId ?: "",
                    "diy",
                    "other"
                )
                val intent = SetupKeyboardActivity.newIntent(owner.requireActivity(), bundle)
                owner.resultLauncher?.let { launcher ->
                    DensityUtils.launch(launcher, intent)
                }
            }
        } else {
            ThemeManager.Holder.INSTANCE.setCurrentTheme(theme)
            // Rebinds every row once the current theme has changed.
            adapter.notifyDataSetChanged()
            adapter.selectListener?.run {
                val groupTitle = parent.adapter.groupTitles[0]
                val context = this.context
                // The try-out screen opens only while the select listener still has a context.
                if (context != null) {
                    val intent =
                        TryoutKeyboardActivity.newIntent(context, "my", theme, null)
                    ActivityLauncher.start(this, intent)
                }
            }
        }
    }
}
