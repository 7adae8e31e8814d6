package text;

import java.util.Arrays;
import java.util.Locale;

/**
 * String helpers for labels, locale names and the comma-separated values of input method
 * subtypes, counting in code points so that characters outside the BMP count once.
 */
public final class LocaleNameHelper {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private LocaleNameHelper() {
    }

    /**
     * The one-character string of codePoint.
     */
    public static String fromCodePoint(int codePoint) {
        return new String(Character.toChars(codePoint));
    }

    /**
     * The number of code points in text, 0 for null.
     */
    public static int codePointCount(CharSequence text) {
        if (text == null) {
            return 0;
        }
        return Character.codePointCount(text, 0, text.length());
    }

    /**
     * text with its first code point in upper case for locale: "english" gives "English".
     */
    public static String capitalize(String text, Locale locale) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        int firstLength = Character.charCount(text.codePointAt(0));
        return text.substring(0, firstLength).toUpperCase(locale) + text.substring(firstLength);
    }

    /**
     * The code points of text in ascending order, ready for Arrays.binarySearch.
     */
    public static int[] toCodePointArray(String text) {
        int[] codePoints = text.codePoints().toArray();
        Arrays.sort(codePoints);
        return codePoints;
    }

    /**
     * head and tail joined by a comma; either alone when the other is null or empty.
     */
    public static String concatIfNotNullNorEmpty(String head, String tail) {
        if (head == null || head.isEmpty()) {
            return tail;
        }
        if (tail == null || tail.isEmpty()) {
            return head;
        }
        return head + "," + tail;
    }

    /**
     * Whether values holds text.
     */
    public static boolean contains(String text, String[] values) {
        for (String value : values) {
            if (value.equals(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Two lower-case hex digits per byte: {0x89, 0x50} gives "8950".
     */
    public static String toHexString(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
