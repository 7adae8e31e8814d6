/*
 * Lazily builds the log line saying the embedded ad refresh task gave up after reaching its retry
 * limit.
 */
package raltetor;

import kotlin.jvm.functions.Function0;

public final class RefreshMaxRetryLogMessage implements Function0 {
    public final int maxRetry;
    public final String prefix;

    public RefreshMaxRetryLogMessage(String prefix, int maxRetry) {
        this.maxRetry = maxRetry;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke() {
        // A maxRetry of 3 yields "prefix EmbeddedAdRefreshTask: max retry (3) reached, give up".
        return this.prefix + " EmbeddedAdRefreshTask: max retry (" + this.maxRetry + ") reached, give up";
    }
}
