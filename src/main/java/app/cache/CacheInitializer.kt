package app.cache

/** The one instance that CacheHolder makes on first read; its callers use only the instance. */
internal class CacheInitializer
