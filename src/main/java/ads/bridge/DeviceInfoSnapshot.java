package ads.bridge;

/** The last touch on the screen: where (x, y), when, and its kind (see {@link TouchOverlayManager}). */
public final class DeviceInfoSnapshot {
    public final int x;
    public final int y;
    public final long timestamp;
    public final long type;

    public DeviceInfoSnapshot(int x, int y, long timestamp, long type) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        this.type = type;
    }
}
