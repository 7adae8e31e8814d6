package ad.scene

/** Debug log text for an ad config that could not be parsed. */
class SetConfigFailedMessage {
    companion object {
        /** A failed result names its exception; a successful but empty result says so. */
        fun getParse(result: Result<*>): String {
            val cause = result.exceptionOrNull()
            return if (cause != null) {
                "setAdConfig: parse failed, ${cause.javaClass.simpleName}: ${cause.message}"
            } else {
                "setAdConfig: parse failed, result is null"
            }
        }
    }
}
