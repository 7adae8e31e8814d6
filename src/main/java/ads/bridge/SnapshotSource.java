package ads.bridge;

/**
 * Gives the app's current session ({@link SessionSnapshot}), read through {@link SnapshotProvider}.
 */
public interface SnapshotSource {
    SessionSnapshot getSnapshot();
}
