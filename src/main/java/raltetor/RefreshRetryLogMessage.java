/*
 * Lazily builds the log line announcing which retry number the embedded ad refresh task is
 * scheduling, and after what delay.
 */
package raltetor;

import kotlin.jvm.functions.Function0;

public final class RefreshRetryLogMessage implements Function0 {
    public final EmbeddedAdRefreshTask task;
    public final long delayMs;
    public final String prefix;

    public RefreshRetryLogMessage(String prefix, EmbeddedAdRefreshTask task, long delayMs) {
        this.task = task;
        this.delayMs = delayMs;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke() {
        // retryCount is read from the task when invoke runs. The partly built text, delayMs and
        // "ms" are then handed to NumberSuffixAppender.c to finish the string.
        return android.support.v4.media.session.NumberSuffixAppender.c(new StringBuilder().append(this.prefix).append(" EmbeddedAdRefreshTask: schedule retry #").append(this.task.retryCount).append(" after "), this.delayMs, "ms");
    }
}
