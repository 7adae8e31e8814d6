package text;

import java.util.Locale;

/**
 * The case cycle of the selected text that the shift key steps through: the text as it was, all
 * lower case, each word capitalised, all upper case. begin records the selection; the key handler
 * then moves index through cycle and writes each form to current.
 */
public final class CapsCycler {
    public static final int MODE_ORIGINAL = 0;
    public static final int MODE_LOWER = 1;
    public static final int MODE_WORDS_CAPITALIZED = 2;
    public static final int MODE_UPPER = 3;

    /** The forms in the order the shift key steps through them. */
    public static final int[] cycle = {MODE_ORIGINAL, MODE_LOWER, MODE_WORDS_CAPITALIZED, MODE_UPPER};

    /** A cycle was begun. */
    public boolean active;
    /** Where the selection started when the cycle began. */
    public int start;
    /** The selection the current form occupies. */
    public int selStart;
    public int selEnd;
    /** The selected text as it was, and the form now on screen. */
    public String text;
    public String current;
    /** The position in cycle of the form on screen. */
    public int index;
    /**
     * Set when the text already matched one of the other forms: its original form is then no
     * separate step and the cycle passes over it.
     */
    public boolean wrapping;
    public Locale locale;
    /** The characters after which a word starts, for the capitalised form. */
    public String delimiters;

    public void begin(int selectionStart, int selectionEnd, String selected, Locale textLocale,
                      String separators) {
        start = selectionStart;
        selStart = selectionStart;
        selEnd = selectionEnd;
        text = selected;
        current = selected;
        locale = textLocale;
        delimiters = separators;
        int mode = modeOf(selected, textLocale, separators);
        if (mode == MODE_ORIGINAL) {
            index = 0;
            wrapping = false;
        } else {
            int i = cycle.length - 1;
            while (i > 0 && cycle[i] != mode) {
                i--;
            }
            index = i;
            wrapping = true;
        }
        active = true;
    }

    /** The form the text is in already, or MODE_ORIGINAL when it is in none of the others. */
    private static int modeOf(String s, Locale locale, String separators) {
        if (s.equals(s.toUpperCase(locale))) {
            return MODE_UPPER;
        }
        if (s.equals(s.toLowerCase(locale))) {
            return MODE_LOWER;
        }
        boolean wordStart = true;
        for (int i = 0; i < s.length(); i = s.offsetByCodePoints(i, 1)) {
            int codePoint = s.codePointAt(i);
            String ch = new String(Character.toChars(codePoint));
            String expected = wordStart ? ch.toUpperCase(locale) : ch.toLowerCase(locale);
            if (!expected.equals(ch)) {
                return MODE_ORIGINAL;
            }
            wordStart = separators != null && separators.indexOf(codePoint) != -1;
        }
        return MODE_WORDS_CAPITALIZED;
    }
}
