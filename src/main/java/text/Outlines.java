package text;

/**
 * Finishes a log line that ends with an error.
 */
public final class Outlines {
    private Outlines() {
    }

    /**
     * The text of builder followed by the error's description.
     */
    public static String appendToString(Throwable error, StringBuilder builder) {
        return builder.append(error).toString();
    }
}
