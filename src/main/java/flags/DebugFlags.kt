package flags

/**
 * Whether this is a debug build: debug-only overrides (such as DebugConfigReader's stored
 * values) apply only then. Off in a release build; a debug build or a test turns it on.
 */
object DebugFlags {
    @JvmStatic
    @Volatile
    var isDebugBuild: Boolean = false
}
