/*
 * Runs one attempt to get a signal response for the app's own package, then either completes the
 * shared future or schedules another attempt through RetryTask. RetryTask feeds back into this
 * class on the collector's executor. A response is accepted unless it carries error code 32768. If
 * no response arrives within five seconds, one carrying that code is created, and any Throwable
 * during the lookup also leads to a retry. Once attempt 3 fails, the future is set to null.
 */
package app.ads;

import ads_mobile_sdk.AppSignalCollector;
import ads_mobile_sdk.LogSink;
import ads_mobile_sdk.SignalRequest;
import ads_mobile_sdk.SignalResponse;
import ads_mobile_sdk.SignalResponseBuilder;

import android.content.Context;
import android.content.pm.PackageInfo;

import concurrent.SettableFuture;

import java.util.concurrent.TimeUnit;

public final class PackageCheckTask implements Runnable {
    public final AppSignalCollector service;
    public final SettableFuture callback;
    /**
     * One-based attempt number: the first run uses 1 and each retry adds one.
     */
    public final int attempt;
    /**
     * Delay that preceded this attempt; the next attempt's delay is derived from it.
     */
    public final long delayMs;

    public PackageCheckTask(AppSignalCollector collector, SettableFuture future, int attempt, long delayMs) {
        this.service = collector;
        this.callback = future;
        this.attempt = attempt;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        SettableFuture future = this.callback;
        AppSignalCollector collector = this.service;
        collector.getClass();
        try {
            PackageInfo packageInfo = collector.context.getPackageManager().getPackageInfo(collector.context.getPackageName(), 0);
            LogSink logSink = collector.logSink;
            Context context = collector.context;
            String packageName = context.getPackageName();
            String versionCode = Integer.toString(packageInfo.versionCode);
            ((LogWriter) logSink).getClass();
            SignalRequest request = new SignalRequest(context, packageName, versionCode);

            SignalResponse response = null;
            try {
                // Waits up to 5000 ms for a queued result; an interrupt is treated the same as a
                // timeout.
                response = (SignalResponse) request.results.poll(5000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException unused) {
            }
            if (response == null) {
                SignalResponseBuilder builder = SignalResponse.newBuilder();
                builder.setErrorCode(32768L);
                response = (SignalResponse) builder.build();
            }
            // a response carrying error code 32768 falls through to the retry below
            if (!response.hasErrorCode() || response.getErrorCode() != 32768L) {
                future.set(response);
                return;
            }
        } catch (Throwable unused) {
        }
        // Reached on a timeout, on a 32768 response, or on any Throwable from the lookup.
        int currentAttempt = this.attempt;
        if (currentAttempt >= 3) {
            future.set(null);
            return;
        }
        // Attempt 1 always schedules attempt 2 after 100 ms, and attempt 2 then doubles that to
        // 200 ms before attempt 3. When attempt 3 fails, the check above sets null instead of
        // retrying.
        long delay = currentAttempt == 1 ? 100L : this.delayMs * 2;
        RetryTask retryTask = new RetryTask(collector, future, currentAttempt + 1, delay);
        // A zero or negative delay runs the retry inline, which only re-queues the next check onto
        // the executor.
        if (delay > 0L) {
            collector.scheduler.schedule(retryTask, delay);
        } else {
            retryTask.run();
        }
    }
}
