/*
 * Static helpers for getting this input method set up: checking whether it is enabled and
 * selected, opening the system input method settings, and starting an activity with a fixed set of
 * intent flags.
 */
package app.keyboard.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bralerix.utils.app.ErrorLogger;

import ime.InputMethodChecker;

public final class InputMethodHelper {

    public static InputMethodHelper instance;

    /**
     * Returns true when this keyboard is either not enabled or not the selected one; a null
     * context or a failing check yields false.
     */
    public static boolean needsInputMethodSetup(Context context) {

        if (context == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
        try {
            return !InputMethodChecker.isImeEnabled(context, imm) || !InputMethodChecker.isImeSelected(context, imm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void openInputMethodSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.INPUT_METHOD_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            // The result comes back to the activity's onActivityResult with request code 1001; a
            // device without this settings screen only logs the error.
            activity.startActivityForResult(intent, 1001);
        } catch (ActivityNotFoundException e) {
            ErrorLogger.logWithPriority(10, e);
        }
    }

    public static void launchActivityClearTop(AppCompatActivity context, Class activityClass) {
        Intent intent = new Intent();
        intent.setClass(context, activityClass);
        // setFlags replaces any flags already on the intent with this single value.
        intent.setFlags(606076928);
        context.startActivity(intent);
    }

}
