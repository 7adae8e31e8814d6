package ads.bridge;

import java.util.concurrent.CountDownLatch;

/** Ends a wait: counts the latch down (the end of {@link SensorSignals}' sampling time). */
public final class LatchReleaseTask extends BaseTask2 {
    public final CountDownLatch latch;

    public LatchReleaseTask(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
