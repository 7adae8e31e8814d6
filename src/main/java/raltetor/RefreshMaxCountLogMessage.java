/*
 * Lazily builds the log line saying an embedded ad refresh was skipped because the maximum refresh
 * count was reached.
 */
package raltetor;

import kotlin.jvm.functions.Function0;

public final class RefreshMaxCountLogMessage implements Function0 {
    public final int maxRefreshCount;
    public final String prefix;

    public RefreshMaxCountLogMessage(String prefix, int maxRefreshCount) {
        this.maxRefreshCount = maxRefreshCount;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke() {
        // For a maximum of 5, the text ends "max refresh count (5) reached, skip refresh".
        return this.prefix + " EmbeddedAdRefreshTask: max refresh count (" + this.maxRefreshCount + ") reached, skip refresh";
    }
}
