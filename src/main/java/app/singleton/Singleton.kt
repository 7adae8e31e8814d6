package app.singleton

object Singleton {
    /**
     * Member-less marker type. SingletonImpl implements it and is the type held in cached.
     */
    interface SingletonListener

    class SingletonMarker

    @JvmField
    var cached: SingletonImpl? = null

    init {
        // Created once on class load; the instance is not kept.
        SingletonMarker()
    }

    // Creates the cached instance on first use; always reports false.
    @JvmStatic
    fun ensureCached(): Boolean {
        if (cached == null) {
            synchronized(Singleton::class.java) {
                if (this.cached == null) {
                    this.cached = SingletonImpl()
                }
            }
        }
        return false
    }
}
