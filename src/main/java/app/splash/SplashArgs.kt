/*
 * Carries the tab and source values for opening the splash entry screen, compared and hashed by
 * value with a fixed launcher type folded in.
 */
package app.splash

private const val LAUNCHER_TYPE = "0"

class SplashArgs {
    @JvmField
    var mainTab: Int = 0

    /**
     * Defaults to -1, unlike mainTab's default of 0.
     */
    @JvmField
    var childTab: Int = -1

    @JvmField
    var source: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SplashArgs) return false
        return mainTab == other.mainTab && childTab == other.childTab && source == other.source
    }

    override fun hashCode(): Int {
        // Mixes the constant launcher type with all three fields using the usual 31 multiplier, so
        // equal objects hash alike; because the fields are mutable, changing one after storing the
        // object in a hash-based set or map leaves it under a stale hash.
        return ((LAUNCHER_TYPE.hashCode() * 31 + mainTab) * 31 + childTab) * 31 + source.hashCode()
    }

    override fun toString(): String {
        return "SplashArgs(launcherType='$LAUNCHER_TYPE', mainTab=$mainTab, childTab=$childTab, source='$source')"
    }
}
