package refs;

import java.util.concurrent.CountDownLatch;

/**
 * Holds the latch a posted task counts down once it has written its result, so the waiting
 * caller and the task share one reference.
 */
public final class MediaPeriodImpl {
    public CountDownLatch value;
}
