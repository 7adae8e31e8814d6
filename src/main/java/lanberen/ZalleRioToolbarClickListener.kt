/*
 * On tap, dispatches the BOARD_ZALLERIO panel key and logs a toolbar click with source cool_font.
 * When AppStateFlags reports active, this happens only if the current editor's extras carry
 * extra_page equal to tryout_keyboard; otherwise the click is ignored.
 */
package lanberen

import android.view.View
import com.bralerix.plugin.track.TrackSpec
import app.keyboard.util.AppStateFlags
import app.keyboard.input.InputConnectionHolder
import app.keyboard.ui.KeyboardLayoutHelper
import panel.key.ModuleKey

class ZalleRioToolbarClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AppStateFlags.isActive()) {
            val editorInfo = InputConnectionHolder.instance.editorInfo
            val extras = editorInfo?.extras

            val keyboardType = editorInfo?.takeIf {
                extras != null
            }?.extras?.getString("extra_page")

            if (keyboardType != "tryout_keyboard") {
                return
            }
        }
        KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_ZALLERIO, null)
        track.logEvent("kb_port_toolbar", "click", TrackSpec().apply {
            putExtra("source", "cool_font")
        })
    }
}
