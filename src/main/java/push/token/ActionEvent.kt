package push.token

import android.os.Bundle
import track.logPushEvent

/**
 * A push-token action (registration, refresh) reported as a push event that carries the token.
 */
class ActionEvent(private val action: String) {
    fun sendToken(token: String) {
        val bundle = Bundle()
        bundle.putString("token", token)
        bundle.logPushEvent(action)
    }
}
