package app.network2

/**
 * The push (FCM) token of this install, once the token request has answered; null before.
 */
object FcmTokenHolder {
    @JvmStatic
    @Volatile
    var userKey: String? = null
}
