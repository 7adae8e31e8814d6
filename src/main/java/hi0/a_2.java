package hi0;

/**
 * Provider of a value (the injection library's provider type, under its shrunk name): app.di.Supplier
 * and the classes that implement it return their value from get().
 */
public interface a_2<T> {
    T get();
}
