package gif;

import android.os.SystemClock;

/**
 * The clock that animated (GIF) key drawings play by. KeyboardKeyDrawer calls update each time a
 * keyboard draw reaches the space key, which moves the clock to the time of that draw.
 */
public final class GifPlayer {

    /** Uptime in ms of the last keyboard draw; 0 before the first. */
    public static long frameTime;

    private GifPlayer() {
    }

    public static void update() {
        frameTime = SystemClock.uptimeMillis();
    }
}
