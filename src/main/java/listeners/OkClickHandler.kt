package listeners

import android.view.View
import keyboard.host.KeyboardViewController
import panel.key.ModuleKey
import tortetro.ExtraSolreRaEditModule

/**
 * A click listener that runs the action of its kind on its target. Kind 1: the OK button of the
 * keyboard's AI love edit panel, which closes the panel and hands its text and the selected role
 * to the back panel.
 */
class OkClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val module = target as ExtraSolreRaEditModule
                val selected = module.tabAdapter.items.firstOrNull { it.isSelect }
                KeyboardViewController.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_EDIT)
                module.selectRole(selected)
            }
        }
    }
}
