/*
 * wrap adapts a ScopedSource into a lazily filled cache, and get fills it using double-checked
 * locking on the volatile cachedValue, with UNINITIALIZED as the empty marker.
 */
package app.di;

/** Computes its value once from the wrapped source, caches it and then releases the source. */
public final class ScopedProvider<T> implements Supplier<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile ScopedSource delegate;
  public volatile Object cachedValue;

  public static Supplier wrap(ScopedSource source) {
    // Throws NullPointerException on a null source before anything is built.
    source.getClass();

    if ((Object) source instanceof ScopedProvider) {
      return source;
    }

    ScopedProvider provider = new ScopedProvider();
    provider.cachedValue = UNINITIALIZED;
    provider.delegate = source;

    return provider;
  }

  @Override
  public final T get() {
    Object result = cachedValue;

    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = cachedValue;

        if (result == UNINITIALIZED) {
          result = delegate.get();
          // Re-read after the call because a recursive get on the same thread can fill the cache
          // first; a differing value there means a cycle.
          Object value = cachedValue;

          if (value != UNINITIALIZED && value != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
              + "different results: " + value + " & " + result + ". This is likely due to a "
              + "circular dependency.");
          }

          cachedValue = result;
          // Cleared after caching so the source can be released; later calls read only
          // cachedValue.
          delegate = null;
        }
      }
    }

    return (T) result;
  }
}
