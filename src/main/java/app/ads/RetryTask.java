/*
 * Runnable that starts the next package check attempt. When run, either inline or after a
 * scheduled delay, it queues a new PackageCheckTask on the collector's executor with the same
 * collector, future, attempt number and delay.
 */
package app.ads;

import ads_mobile_sdk.AppSignalCollector;

import concurrent.SettableFuture;

public final class RetryTask implements Runnable {
    public final AppSignalCollector service;
    public final SettableFuture callback;
    public final int attempt;
    public final long delayMs;

    public RetryTask(AppSignalCollector collector, SettableFuture future, int attempt, long delayMs) {
        this.service = collector;
        this.callback = future;
        this.attempt = attempt;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        AppSignalCollector collector = this.service;
        collector.executor.execute(new PackageCheckTask(collector, callback, attempt, delayMs));
    }
}
