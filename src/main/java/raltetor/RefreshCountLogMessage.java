/*
 * Lazily builds a log line showing an embedded ad refresh task's current refresh count against its
 * maximum.
 */
package raltetor;

import kotlin.jvm.functions.Function0;

public final class RefreshCountLogMessage implements Function0 {
    public final EmbeddedAdRefreshTask task;
    public final String prefix;
    public final int maxRefreshCount;

    public RefreshCountLogMessage(int maxRefreshCount, EmbeddedAdRefreshTask task, String prefix) {
        this.prefix = prefix;
        this.task = task;
        this.maxRefreshCount = maxRefreshCount;
    }

    @Override
    public final Object invoke() {
        // The count is read from task.adContainer at invoke time. For example, a count of 3 and a
        // maximum of 5 give "prefix EmbeddedAdRefreshTask: refreshCount: 3 / 5".
        return this.prefix + " EmbeddedAdRefreshTask: refreshCount: " + this.task.adContainer.getRefreshCount() + " / " + this.maxRefreshCount;
    }
}
