package layout.keys;

/**
 * The points a pointer has passed through since it went down, with their times: what the gesture
 * trail of that pointer is drawn from.
 */
public final class PreviewEvent {
    public int[] xs = new int[64];
    public int[] ys = new int[64];
    public long[] times = new long[64];
    public int size;

    public void addPoint(int x, int y, long time) {
        if (size == xs.length) {
            int n = size * 2;
            xs = java.util.Arrays.copyOf(xs, n);
            ys = java.util.Arrays.copyOf(ys, n);
            times = java.util.Arrays.copyOf(times, n);
        }
        xs[size] = x;
        ys[size] = y;
        times[size] = time;
        size++;
    }

    public void reset() {
        size = 0;
    }
}
