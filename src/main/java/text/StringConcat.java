package text;

/**
 * Builds log and message lines.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * Appends first and second to builder, after what it already holds, and returns the whole
     * text.
     */
    public static String concat(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /** first followed by second, as one string. */
    public static String concatStrings(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
