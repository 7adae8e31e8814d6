package layout.keys;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Arrays;

/**
 * The gesture trail of one pointer: the points taken over from its {@link PreviewEvent}, each
 * fading out {@link #FADE_MILLIS} after it was passed.
 */
public final class KeyPreviewState {
    public static final long FADE_MILLIS = 400L;

    public final Object lock = new Object();
    public int[] xs = new int[64];
    public int[] ys = new int[64];
    public long[] times = new long[64];
    public int size;
    /** How many points of the current event were taken over. */
    public int copied;
    /** The time of the event's first point; a new one starts a new trail. */
    public long eventStart = -1;

    /** Takes over the event's points not yet copied; a new stroke (other start time, or fewer points) starts over. */
    public void update(PreviewEvent event, long time) {
        if (event == null) {
            return;
        }
        long start = event.size > 0 ? event.times[0] : time;
        if (start != eventStart || event.size < copied) {
            eventStart = start;
            copied = 0;
            size = 0;
        }
        for (int i = copied; i < event.size; i++) {
            if (size == xs.length) {
                int n = size * 2;
                xs = Arrays.copyOf(xs, n);
                ys = Arrays.copyOf(ys, n);
                times = Arrays.copyOf(times, n);
            }
            xs[size] = event.xs[i];
            ys[size] = event.ys[i];
            times[size] = event.times[i];
            size++;
        }
        copied = event.size;
    }

    /** Draws the segments younger than the fade time, fainter as they age; true while some remain. */
    public boolean draw(Canvas canvas, Paint paint, long now) {
        boolean visible = false;
        int baseAlpha = paint.getAlpha();
        for (int i = 1; i < size; i++) {
            long age = now - times[i];
            if (age >= FADE_MILLIS) {
                continue;
            }
            visible = true;
            paint.setAlpha((int) (baseAlpha * (FADE_MILLIS - age) / FADE_MILLIS));
            canvas.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], paint);
        }
        paint.setAlpha(baseAlpha);
        return visible;
    }
}
