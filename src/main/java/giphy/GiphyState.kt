package giphy

/**
 * The Giphy SDK's state in this process: the API key from remote config (empty until one
 * arrives) and whether the SDK has been configured with it.
 */
object GiphyState {
    @Volatile
    var apiKey: String = ""

    @Volatile
    var configured: Boolean = false
}
