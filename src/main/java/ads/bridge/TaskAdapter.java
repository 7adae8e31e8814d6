package ads.bridge;

/**
 * The task helper a {@link DetectionHost} makes for itself and keeps; the host calls nothing on it.
 */
public final class TaskAdapter {
}
