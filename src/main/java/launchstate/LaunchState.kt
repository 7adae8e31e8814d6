package launchstate

/** Whether this process is still in its cold start: true until the main screen has been created once. */
class LaunchState {
    @Volatile
    var isColdStart: Boolean = true

    object Holder {
        @JvmField
        val INSTANCE = LaunchState()
    }
}
