package app.size

import com.android.inputmethod.latin.LatinIME
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView

/**
 * What the keyboard size dialog needs: the input method, whose context builds the dialog, and the
 * keyboard view, whose window the dialog is attached to.
 */
class SizeDialogConfig(val ime: LatinIME?, val keyboardView: KeyboardView?)
