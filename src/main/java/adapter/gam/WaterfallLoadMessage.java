/*
 * Builds, when get is called, a log line with the delay before a waterfall load and the holder's
 * retry settings.
 */
package adapter.gam;

import app.di.Supplier;

/**
 * Helper supplier implementation for logging
 */
public final class WaterfallLoadMessage implements Supplier {
    public final GamAdHolder adapter;
    public final long delayMs;

    public WaterfallLoadMessage(GamAdHolder gamAdHolder, long delay) {
        this.adapter = gamAdHolder;
        this.delayMs = delay;
    }

    @Override
    public final Object get() {
        GamAdHolder adapter = this.adapter;
        // The counters are read when get runs, not at construction, so the line shows their values
        // at logging time.
        int retryCounter = adapter.failedAttempts.get();
        int defaultMaxRetryCount = adapter.maxRetryDegree;
        int maxRetryDuration = adapter.retryBase;
        // Example: delay 2000, tag T, failedAttempts 1, maxRetryDegree 3, retryBase 5 give "(T)
        // Execution waterfall load started after - 2000 ms (failedAttempts - 1, maxRetryDegree -
        // 3, retryBase - 5 sec)".
        return "(" + adapter.logTag + ") Execution waterfall load started after - " +
                this.delayMs + " ms (failedAttempts - " + retryCounter + ", " +
                "maxRetryDegree - " + defaultMaxRetryCount + ", " +
                "retryBase - " + maxRetryDuration + " sec)";
    }
}
