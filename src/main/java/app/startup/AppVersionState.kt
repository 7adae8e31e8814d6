package app.startup

/**
 * Holds the stored app version code and whether this run is a fresh install.
 */
internal object AppVersionState {
    /**
     * Null until the startup job sets it.
     */
    var isFreshInstall: Boolean? = null

    /**
     * -1 marks the stored code as not yet loaded.
     */
    var cachedVersionCode: Int = -1
}
