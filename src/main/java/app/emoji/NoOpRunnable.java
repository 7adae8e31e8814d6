/*
 * Runnable that does nothing, passed where a callback must be supplied.
 */
package app.emoji;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {}
}
