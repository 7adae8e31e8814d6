package zoom;

/**
 * The scale range of a zoomable image: how far it may shrink (minScale) and grow (maxScale).
 */
public final class ZoomConfig {
    public final float minScale;
    public final float maxScale;

    public ZoomConfig(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
    }
}
