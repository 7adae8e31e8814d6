package input;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

/**
 * Reads an editor's input type and IME options.
 */
public final class InputTypes {
    /** The editor gave its own action label; the caller performs the editor's actionId. */
    public static final int IME_ACTION_CUSTOM_LABEL = EditorInfo.IME_MASK_ACTION + 1;

    /**
     * Text variations where a space is never added on the user's behalf: addresses, passwords and
     * URIs.
     */
    public static final int[] SPECIAL_VARIATIONS = {
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            InputType.TYPE_TEXT_VARIATION_PASSWORD,
            InputType.TYPE_TEXT_VARIATION_URI,
            InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS,
            InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
    };

    private InputTypes() {
    }

    /** True for a text field whose variation is one of SPECIAL_VARIATIONS. */
    public static boolean isSpecialType(int inputType) {
        if ((inputType & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_TEXT) {
            return false;
        }
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        for (int special : SPECIAL_VARIATIONS) {
            if (variation == special) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for text, web and number passwords. A visible password is not one: its text shows.
     */
    public static boolean isPasswordInputType(int inputType) {
        int classAndVariation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return classAndVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || classAndVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || classAndVariation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /**
     * The action of the enter key: IME_ACTION_CUSTOM_LABEL when the editor labels its own action,
     * IME_ACTION_NONE when it asks for no enter action (enter types a new line), else the action in
     * its IME options.
     */
    public static int getImeAction(EditorInfo editorInfo) {
        if (editorInfo == null) {
            return EditorInfo.IME_ACTION_NONE;
        }
        if (editorInfo.actionLabel != null) {
            return IME_ACTION_CUSTOM_LABEL;
        }
        if ((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            return EditorInfo.IME_ACTION_NONE;
        }
        return editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
    }
}
