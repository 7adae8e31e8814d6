package app.sticker;

/**
 * Finds the key under a touch on the keyboard it is given. The touch is shifted by offsetX and
 * offsetY first, the correction between the view's and the layout's coordinates.
 */
public abstract class KeyDetector {
    /** How far a finger may move before it leaves its key, and the same while sliding from a modifier. */
    public final float hysteresisDistance;
    public final float slidingHysteresisDistance;
    public KeyboardLayout keyboard;
    public int offsetX;
    public int offsetY;

    public KeyDetector(float hysteresisDistance, float slidingHysteresisDistance) {
        this.hysteresisDistance = hysteresisDistance;
        this.slidingHysteresisDistance = slidingHysteresisDistance;
    }

    /** The key nearest to (x, y) in the view's coordinates, or null when none is close enough. */
    public abstract Key getNearestKey(int x, int y, boolean adjusted);
}
