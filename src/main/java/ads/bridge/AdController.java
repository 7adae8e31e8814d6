package ads.bridge;

/**
 * Waits for the SDK's settings: told once they were loaded, or once loading gave up (see
 * {@link AdSessionShutdownTask}); one that registers after that is told at once.
 */
public interface AdController {
    void onReady();
}
