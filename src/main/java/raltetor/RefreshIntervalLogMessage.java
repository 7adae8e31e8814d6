/*
 * Lazily builds the log line saying an embedded ad refresh retry was skipped because its interval
 * was invalid.
 */
package raltetor;

import kotlin.jvm.functions.Function0;

public final class RefreshIntervalLogMessage implements Function0 {
    public final long interval;
    public final String prefix;

    public RefreshIntervalLogMessage(String prefix, long interval) {
        this.interval = interval;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke() {
        // The interval is printed raw in parentheses; an interval of 0 renders as "(0)".
        return this.prefix + " EmbeddedAdRefreshTask: invalid retry interval (" + this.interval + "), skip retry";
    }
}
