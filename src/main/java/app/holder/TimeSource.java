/*
 * Abstract clock whose subclasses supply three long readings: two in nanoseconds, one in
 * milliseconds.
 */
package app.holder;

public abstract class TimeSource {
    public abstract long getMonotonicNanos();

    public abstract long getWallClockMillis();

    public abstract long getUptimeNanos();
}
