package e90

import android.util.Log
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Stands between the app and the system window session: every call goes on to [session], and a
 * failure inside it is logged and thrown on as the session's own exception.
 */
class WindowSessionHandler(private val session: Any) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        try {
            return if (args == null) method.invoke(session) else method.invoke(session, *args)
        } catch (e: InvocationTargetException) {
            val cause = e.targetException ?: e
            Log.w(TAG, "window session ${method.name} failed", cause)
            throw cause
        }
    }

    private companion object {
        const val TAG = "WindowSession"
    }
}
