package ads.bridge;

/** String helpers for the script tokenizer. */
public final class SubstringHelper {

    private SubstringHelper() {
    }

    /** The text without its first {@code start} and last {@code end} characters (a quoted literal's quotes). */
    public static String trimEnds(int start, int end, String text) {
        if (text == null || text.length() < start + end) {
            return "";
        }
        return text.substring(start, text.length() - end);
    }
}
