package app.callbacks

import android.view.View
import com.bralerix.sound.ui.SoundDetailActivity
import com.bralerix.ui.themes.detail.model.KeyboardThemeExtra
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import track.BoardType
import kotlin.Unit

/** Merged single-argument callbacks; [kind] selects the body and [target] is the captured owner. */
class SwitchFunction22(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Matches by key only, and every other field is ignored.
            0 -> (p1 as KeyboardThemeExtra).key == (target as KeyboardThemeExtra).key
            1 -> {
                val key = (p1 as BoardType).value
                val fragment = target as RalveTraKeyboardDetailFragment1
                // Resets the download state to 1 only when the event comes from another pack type
                // and the keyboard is in state 2.
                if (key != fragment.packType.value && fragment.keyboardViewModel.isDetailLoaded()) {
                    fragment.keyboardViewModel.mutableDownloadState.value = 1
                }
                Unit
            }

            else -> {
                // True only shows the progress view; false leaves its visibility unchanged.
                if (p1 as Boolean) {
                    (target as SoundDetailActivity).binding!!.progressIndicator.visibility = View.VISIBLE
                }
                Unit
            }

        }
    }
}
