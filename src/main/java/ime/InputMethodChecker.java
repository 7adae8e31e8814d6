package ime;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Whether this app's keyboard is turned on in the system's keyboard list, and whether it is the
 * keyboard in use.
 */
public final class InputMethodChecker {

    private InputMethodChecker() {
    }

    /** True when one of the enabled input methods belongs to this app. */
    public static boolean isImeEnabled(Context context, InputMethodManager imm) {
        List<InputMethodInfo> enabled = imm.getEnabledInputMethodList();
        if (enabled == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (InputMethodInfo info : enabled) {
            if (packageName.equals(info.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /** True when the default input method is one of this app's. */
    public static boolean isImeSelected(Context context, InputMethodManager imm) {
        String selectedId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (selectedId == null) {
            return false;
        }
        ComponentName component = ComponentName.unflattenFromString(selectedId);
        return component != null && context.getPackageName().equals(component.getPackageName());
    }
}
