package text;

/**
 * Cleans a line read from a theme file before it is parsed.
 */
public final class TextSanitizer {
    private TextSanitizer() {
    }

    /**
     * line without the whitespace around it; Unicode spaces count, such as the no-break space that
     * editors leave in files.
     */
    public static String sanitize(String line) {
        int start = 0;
        int end = line.length();
        while (start < end && isSpace(line.charAt(start))) {
            start++;
        }
        while (end > start && isSpace(line.charAt(end - 1))) {
            end--;
        }
        return line.substring(start, end);
    }

    private static boolean isSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
