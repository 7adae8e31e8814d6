/*
 * Lazily builds the log line written when an embedded ad is shown, giving the refresh count
 * against its maximum.
 */
package raltetor;

import kotlin.jvm.functions.Function0;

public final class RefreshShownLogMessage implements Function0 {
    public final EmbeddedAdRefreshTask task;
    public final String prefix;
    public final int maxRefreshCount;

    public RefreshShownLogMessage(int maxRefreshCount, EmbeddedAdRefreshTask task, String prefix) {
        this.prefix = prefix;
        this.task = task;
        this.maxRefreshCount = maxRefreshCount;
    }

    @Override
    public final Object invoke() {
        // The count is read from task.adContainer at invoke time. For example, a count of 2 and a
        // maximum of 4 print "2 / 4".
        return this.prefix + " EmbeddedAdRefreshTask: onAdShowed, refreshCount: " + this.task.adContainer.getRefreshCount() + " / " + this.maxRefreshCount;
    }
}
