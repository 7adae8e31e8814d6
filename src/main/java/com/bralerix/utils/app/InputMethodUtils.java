package com.bralerix.utils.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.android.inputmethod.latin.LatinIME;

/**
 * Showing and hiding the soft keyboard for a screen, and what the keyboard is typing into.
 */
public final class InputMethodUtils {

    private static final String WHATSAPP_PACKAGE = "com.whatsapp";

    private InputMethodUtils() {
    }

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Asks for the soft keyboard on view, which should hold the focus. */
    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = manager(context);
        if (imm != null && view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Focuses view and asks for the soft keyboard on it. */
    public static void showKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        showSoftInput(context, view);
    }

    /**
     * Hides the soft keyboard of the activity's focused window.
     *
     * @return whether the keyboard was showing and is now hidden
     */
    public static boolean hideKeyboard(Activity activity) {
        InputMethodManager imm = manager(activity);
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        return imm != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** Whether this app's keyboard is typing into WhatsApp now. */
    public static boolean isWhatsAppInputActive() {
        LatinIME ime = LatinIME.instance;
        if (ime == null) {
            return false;
        }
        EditorInfo info = ime.getCurrentInputEditorInfo();
        return info != null && WHATSAPP_PACKAGE.equals(info.packageName);
    }

    /** Whether the screen is in portrait now, as the keyboard service (or, without it, the system) sees it. */
    public static boolean isPortrait() {
        LatinIME ime = LatinIME.instance;
        Resources resources = ime != null ? ime.getResources() : Resources.getSystem();
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
