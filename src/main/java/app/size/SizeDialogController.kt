package app.size

import android.app.AlertDialog
import android.view.WindowManager
import android.widget.SeekBar
import app.keyboard.ui.KeyboardLayoutHelper
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView
import com.ikeyboard.theme.thunder.neon.wolf.R
import keyboard.support.DeviceUtil

/**
 * The keyboard size dialog that the one-hand size button and the menu's size item open: a slider
 * for the height added above the keys (KeyboardLayoutHelper.setKeyboardHeight), from 0 up to half
 * the keys' own height, applied while it moves.
 */
object SizeDialogController {

    fun show(view: KeyboardView?, config: SizeDialogConfig) {
        val ime = config.ime ?: return
        // Without a window token the dialog has nothing to attach to.
        val token = view?.windowToken ?: return
        val slider = SeekBar(ime)
        slider.max = DeviceUtil.getKeyboardHeight(ime) / 2
        slider.progress = KeyboardLayoutHelper.keyboardExtraHeight.coerceIn(0, slider.max)
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    KeyboardLayoutHelper.setKeyboardHeight(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        val dialog = AlertDialog.Builder(ime)
            .setTitle(ime.getString(R.string.edit_tool_bar_size))
            .setView(slider)
            .create()
        dialog.setCanceledOnTouchOutside(true)
        // As SubtypeSwitcherPanel does: the keyboard's token and TYPE_APPLICATION_ATTACHED_DIALOG
        // attach the dialog to the keyboard window, which keeps the input method's focus.
        val window = dialog.window ?: return
        val lp = window.attributes
        lp.token = token
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
        window.attributes = lp
        window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.show()
    }
}
