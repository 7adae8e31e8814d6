package refs;

/**
 * Holds one value that a posted task writes and its caller reads after waiting.
 */
public final class Sticker2RecentViewLayout<T> {
    public T value;
}
