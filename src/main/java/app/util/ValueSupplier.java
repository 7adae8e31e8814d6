package app.util;

/**
 * Supplies a value when it is asked for, so that building it (a log message, say) costs nothing
 * until then.
 */
public interface ValueSupplier<T> {
    T get();
}
