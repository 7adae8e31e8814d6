/*
 * Clock subtype that redeclares nowNanos and inherits the millisecond default unchanged.
 */
package clock;

import annotations.Timing;

public interface PreciseClock extends Clock {

    @Override
    @Timing
    long nowNanos();
}
