package handler

import android.content.Context
import android.content.Intent
import app.keyboard.ui.KeyboardLayoutHelper
import com.bralerix.zallerio.RalnoRaDialogActivity
import com.bralerix.zallerio.model.ZalleRioResouce
import panel.key.ModuleKey
import zallerio.ZalleRioManager

/**
 * What a tap on a font of the keyboard's font board does (BoardZalleRioModule observes its
 * adapter's clicks with kind 1): a font the user has added is applied, so the keys type in it,
 * and the board closes onto the keyboard; a font not yet added (the board shows it locked) opens
 * its own page, where it is unlocked and added.
 */
class CoolFontResourceHandler(
    private val kind: Int,
    private val context: Context,
    private val board: Any,
) : (ZalleRioResouce) -> Unit {

    override fun invoke(font: ZalleRioResouce) {
        if (font.isAdded) {
            ZalleRioManager.applyZalleRio(context, font)
            KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_ZALLERIO)
        } else {
            context.startActivity(
                RalnoRaDialogActivity.createIntent(context, "keyboard", font)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
