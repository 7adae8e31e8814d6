package app.ui.callbacks2

import app.callbacks.DispatchAction
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1

/**
 * Callbacks of several screens in one class: kind picks the branch, and the owner is cast to the
 * type that branch expects (another type throws ClassCastException).
 */
class AlleDorEditCallback(private val owner: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Theme detail: a tap on the action button runs the screen's action.
            1 -> (owner as DispatchAction).invoke()
            // Keyboard detail: the download progress goes to the progress bar.
            else -> {
                val progress = arg as Int
                val fragment = owner as RalveTraKeyboardDetailFragment1
                fragment.binding!!.progressBar.progressBar.progress = progress
            }
        }
    }
}
