package app.cache

import app.util.LazyFactory

internal object CacheHolder {
    /**
     * The single shared CacheInitializer comes from the LazyFactory.create delegate.
     */
    val instance by LazyFactory.create { CacheInitializer() }
}
