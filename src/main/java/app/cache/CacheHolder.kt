package app.cache

internal object CacheHolder {
    /**
     * The single shared CacheInitializer is made on the first read of this lazy.
     */
    val instance = lazy { CacheInitializer() }
}
