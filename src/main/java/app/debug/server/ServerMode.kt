package app.debug.server

/**
 * Which server the debug settings point the app at: none chosen, the online one or the test one.
 */
enum class ServerMode {
    NONE,
    ONLINE,
    TEST
}
