package hi0;

/**
 * Provider of a value (the injection library's provider type): app.di.Supplier
 * and the classes that implement it return their value from get().
 */
public interface Provider<T> {
    T get();
}
