package app.ads;

/**
 * Builds log lines: appends the middle part and then the suffix to the builder and returns the
 * builder's whole contents, including any text already in it.
 */
public final class LogFormatter {

    private LogFormatter() {
    }

    public static String concat(StringBuilder builder, Object part, String suffix) {
        builder.append(part);
        builder.append(suffix);
        return builder.toString();
    }
}
