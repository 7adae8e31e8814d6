package ads.bridge;

/**
 * Holds the source of the app's current session ({@link SnapshotSource}) while one is set; without
 * one there is no current session to compare (see {@link AdQualityBridge#isSessionValid()}).
 */
public final class SnapshotProvider {
    public static final SnapshotProvider INSTANCE = new SnapshotProvider();

    public SnapshotSource source;
}
