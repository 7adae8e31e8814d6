/*
 * Shared supplier type, adding no members to hi0.Provider.
 */
package app.di;

public interface Supplier<T> extends hi0.Provider<T> {}
