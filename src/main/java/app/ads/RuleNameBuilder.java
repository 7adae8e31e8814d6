package app.ads;

/**
 * Finishes a log line: appends a number and a tail to the builder that already holds the start of
 * the line, and returns the whole text.
 */
public final class RuleNameBuilder {
    private RuleNameBuilder() {
    }

    public static String concat(int value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String build(int value, String tail, StringBuilder builder) {
        return concat(value, tail, builder);
    }

    public static String appendTail(int value, String tail, StringBuilder builder) {
        return concat(value, tail, builder);
    }

    public static String appendSuffix(int value, String tail, StringBuilder builder) {
        return concat(value, tail, builder);
    }

    public static String appendWithSuffix(int value, String tail, StringBuilder builder) {
        return concat(value, tail, builder);
    }
}
