/*
 * Time source whose implementers supply nanoseconds, from which milliseconds are derived.
 */
package clock;

import annotations.Timing;

import java.util.concurrent.TimeUnit;

public interface Clock {

    @Timing
    long nowNanos();

    @Timing
    default long now() {
        // The conversion truncates: 1,999,999 ns gives 1 ms.
        return TimeUnit.NANOSECONDS.toMillis(nowNanos());
    }
}
