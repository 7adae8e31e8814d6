package app.ads;

/**
 * Starts a log message of the form prefix + value + suffix; callers append the rest to the
 * returned builder.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder startMessage(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** The same start under the name the mediation adapters use. */
    public static StringBuilder builderOf(String prefix, Object value, String suffix) {
        return startMessage(prefix, value, suffix);
    }
}
