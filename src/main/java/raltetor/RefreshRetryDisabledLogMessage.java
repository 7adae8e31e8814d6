/*
 * Lazily builds the log line reporting that error retry is not enabled, including the setting
 * value that was checked.
 */
package raltetor;

import kotlin.jvm.functions.Function0;

public final class RefreshRetryDisabledLogMessage implements Function0 {
    public final int retrySetting;
    public final String prefix;

    public RefreshRetryDisabledLogMessage(String prefix, int retrySetting) {
        this.retrySetting = retrySetting;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke() {
        // retrySetting is printed raw in parentheses, so a value of 0 shows as "(0)".
        return this.prefix + " EmbeddedAdRefreshTask: error retry not enabled (" + this.retrySetting + ")";
    }
}
