/*
 * Lazily builds the onAdClosed log line reporting whether a reward was earned, using the
 * listener's active flag.
 */
package raltetor;

import kotlin.jvm.functions.Function0;

public final class RewardClosedLogMessage implements Function0 {
    public final LoggingAdListener listener;
    public final String prefix;

    public RewardClosedLogMessage(String prefix, LoggingAdListener listener) {
        this.listener = listener;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke() {
        // active is read at invoke time, so the logged value is the flag's state when the message
        // is built.
        return this.prefix + ", onAdClosed: rewardEarned: " + this.listener.active;
    }
}
