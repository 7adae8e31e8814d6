/*
 * Marker Supplier subtype; the only type ScopedProvider.wrap accepts.
 */
package app.di;

public interface ScopedSource<T> extends Supplier<T> {}
