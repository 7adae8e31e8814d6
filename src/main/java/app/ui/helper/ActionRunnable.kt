/*
 * Implements a Runnable that chooses its action by the integer type given at construction and
 * casts target to the class that case needs. A target of the wrong class for its type throws a
 * ClassCastException when run. Types 1 to 5 only forward to a static or member call on the cast
 * target. Any type other than 0 to 5 sets the flag on a FlagHolder.
 */
package app.ui.helper

import com.applovin.impl.f2_2
import com.google.android.exoplayer2.ui.v_2
import com.google.android.material.textfield.TextInputLayout
import com.bralerix.ui.KeyboardTryActivity
import com.bralerix.utils.app.InputMethodUtils
import state.FlagHolder

class ActionRunnable(
    private val target: Any,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val activity = target as KeyboardTryActivity
                val binding = activity.binding
                // Focus is requested first, so that inputEdit is the focused view when the
                // keyboard is asked to show.
                binding.inputEdit.requestFocus()
                InputMethodUtils.showKeyboard(activity, binding.inputEdit)
            }

            1 -> {
                val proto = target as f2_2
                f2_2.D(proto)
            }
            2 -> com.applovin.impl.sdk.m_2.b(target as com.applovin.impl.sdk.m_2)
            3 -> (target as v_2).n.start()
            4 -> (target as TextInputLayout).e.requestLayout()
            5-> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b_2.c(target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b_2)
            else -> (target as FlagHolder).flag = true
        }
    }
}
