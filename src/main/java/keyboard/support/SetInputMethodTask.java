/*
 * Switches the system to a given IME and subtype. The task keeps the manager, window token, IME id
 * and Subtype. doInBackground then builds a platform InputMethodSubtype from the Subtype's name
 * resource, locale, extra value and ASCII flag and passes it to setInputMethodAndSubtype. Failures
 * are logged and not rethrown.
 */
package keyboard.support;

import android.os.AsyncTask;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.subtype.Subtype;
import com.bralerix.utils.app.ErrorLogger;

/**
 * An AsyncTask to calling InputMethodManager.setInputMethodAndSubtype() in
 * background thread.
 */
public final class SetInputMethodTask extends AsyncTask<Void, Void, Void> {
    public final InputMethodManager imm;
    public final IBinder token;
    public final String imeId;
    public final Subtype subtype;
    public SetInputMethodTask(InputMethodManager imm, IBinder token,
            String imeId, Subtype subtype) {
        this.imm = imm;
        this.token = token;
        this.imeId = imeId;
        this.subtype = subtype;
    }
    @Override
    public final Void doInBackground(Void... params) {
        try {
            // The built subtype always uses mode "keyboard" and a fixed icon, is not auxiliary,
            // and overrides implicitly enabled subtypes.
            imm.setInputMethodAndSubtype(token, imeId,
                    new InputMethodSubtype.InputMethodSubtypeBuilder()
                            .setSubtypeNameResId(subtype.nameResId)
                            .setSubtypeIconResId(R.drawable.ic_ime_switcher_dark)
                            .setSubtypeLocale(subtype.locale)
                            .setSubtypeMode("keyboard")
                            .setSubtypeExtraValue(subtype.extraValue)
                            .setIsAuxiliary(false)
                            .setOverridesImplicitlyEnabledSubtype(true)
                            .setIsAsciiCapable(subtype.asciiCapable)
                            .build());
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // Void result, so null is returned whether or not the call succeeded.
        return null;
    }
}
