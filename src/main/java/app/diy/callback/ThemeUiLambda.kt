/*
 * Runs one of two callbacks chosen by kind and returns Unit. Kind 0 moves the completion activity
 * into its apply state, and any other kind hands a list of items to the theme page adapter.
 */
package app.diy.callback

import app.home.ThemePageFragment
import com.bralerix.data.model.Item
import app.ui.binding.DiyCompleteBinding
import com.quaberia.diy.theme.complete.TorraZoCompleteActivity
import com.quaberia.diy.theme.complete.model.TorraZoState
import com.bralerix.widget.ViewVisibilityUtils

class ThemeUiLambda(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                arg as Boolean?
                val activity = target as TorraZoCompleteActivity
                // Sets the apply state first, then swaps the unlock panel for the action button,
                // and sets refresh last.
                activity.sharedViewModel().themeState.value = TorraZoState(TorraZoState.STATE_APPLY)
                val binding = activity.binding as DiyCompleteBinding
                ViewVisibilityUtils.hide(binding.unlockPanel.root)
                ViewVisibilityUtils.show(binding.btnAction)
                activity.sharedViewModel().refresh.value = Unit
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<Item>
                val adapter = (target as ThemePageFragment).adapter
                // The unchecked cast does not check elements, so the filter drops any that are not
                // Item. With no adapter, nothing happens.
                adapter?.setItems(list.filterIsInstance<com.bralerix.data.model.Item>())
                return Unit
            }
        }
    }
}
