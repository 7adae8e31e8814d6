package caps;

import android.text.TextUtils;

/**
 * The caps mode the editor asks for at the cursor, from the text committed before it.
 */
public final class CapsModeUtils {

    private CapsModeUtils() {
    }

    /**
     * The caps flags of reqModes (the editor's input type) that apply after text: characters
     * always, words after a word break, sentences after a sentence end. With hasSpaceBefore a space
     * is taken to follow text, as one will be put there before the next word.
     */
    public static int getCapsMode(int reqModes, CharSequence text, boolean hasSpaceBefore) {
        CharSequence before = text == null ? "" : text;
        if (hasSpaceBefore) {
            before = before + " ";
        }
        return TextUtils.getCapsMode(before, before.length(), reqModes);
    }
}
