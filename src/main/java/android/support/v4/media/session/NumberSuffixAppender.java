package android.support.v4.media.session;

/**
 * Shared string helper: appends a number and a suffix to a builder and returns the text, e.g.
 * ("after ", 300, "ms") gives "after 300ms".
 */
public final class NumberSuffixAppender {
    private NumberSuffixAppender() {
    }

    public static String c(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
