/*
 * Runs one of four callbacks chosen by kind. Kind 0 offers the continue-unlock dialog for an item
 * position, and kind 1 sets the search title text. Kind 2 delegates to sm_2.a and returns its
 * result, and any other kind forwards a back press.
 */
package app.diy.callback

import android.os.Bundle
import app.compat2.BackPressCallback
import app.ui.binding.SearchBinding
import com.inmobi.media.f3_2
import com.inmobi.media.sm_2
import com.quaberia.diy.theme.complete.ContinueUnlockThemeDialog
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity
import com.bralerix.zallerio.RalnoRaActivity
import com.bralerix.ui.recommend.RecommendMixActivity
import com.bralerix.ui.themes.KeyboardDiyTestConfigLoader

class UnlockActionLambda(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val position = arg as Int
                val activity = target as TorraZoUnlockActivity
                val type: Int? =
                    KeyboardDiyTestConfigLoader.defaultConfig.popUpTest
                // Only a popUpTest of 0 suppresses the dialog; null or, for example, 2 shows it.
                if (type == null || type != 0) {
                    val arguments = Bundle()
                    // The position goes both into the dialog's arguments as "item_type" and into
                    // its UnlockCallback.
                    arguments.putInt("item_type", position)
                    val dialog = ContinueUnlockThemeDialog()
                    dialog.arguments = arguments
                    dialog.callback = UnlockCallback(activity, position)
                    dialog.show(activity.getSupportFragmentManager(), "continueUnlock")
                }
                return Unit
            }
            1 -> {
                val text = arg as String?
                val activity = target as RalnoRaActivity
                (activity.binding as SearchBinding).title.setText(text)
                return Unit
            }
            2 -> {
                // Returns whatever the call returns; this is the only branch that does not return
                // Unit directly.
                return sm_2.a(target as sm_2, arg as f3_2?)
            }
            else -> {
                arg as BackPressCallback
                val activity = target as RecommendMixActivity
                activity.handleBackPressed()
                return Unit
            }
        }
    }
}
