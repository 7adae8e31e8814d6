package app.zenvitra

import ads_mobile_sdk.q01
import android.os.Bundle
import com.google.android.play.core.hsdp.service.c_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the prewarm continuation with success on the first [onConnected] call, or with a
 * prewarm failure on the first [onConnectFailed]. Ignores later callbacks.
 */
internal class HsdpPrewarmCallback(
    session: c_2,
    private val holder: q01,
) : ConnectionCallback(session) {

    override fun onConnected() {
        // The isActive check skips a waiter that is no longer active, and the compare-and-set lets
        // only the first of the two callbacks resume it.
        if (holder.a.isActive && holder.b.compareAndSet(false, true)) {
            holder.a.resume(Unit)
        }
    }

    override fun onConnectFailed(errorCode: Int, errorMessage: String?) {
        // The error code and message reach the caller only as the Bundle's string form inside the
        // exception text.
        val extras = Bundle().apply {
            putInt("errorCode", errorCode)
            putString("errorMessage", errorMessage)
        }
        if (holder.a.isActive && holder.b.compareAndSet(false, true)) {
            holder.a.resumeWithException(Exception("HSDP prewarm failed: $extras"))
        }
    }
}
