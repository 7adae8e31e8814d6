/*
 * Returns true when the calling thread is not the main looper's thread, so despite its name the
 * check passes off the main thread; it is a no-argument function reference.
 */
package app.thread.check

import android.os.Looper
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainThreadCheck(
    arity: Int, 
    boundReceiver: Any, 
    ownerType: Class<*>, 
    name: String, 
    signature: String, 
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, ownerType, name, signature, flags), 
    Function0<Any?> {

    override fun invoke(): Any? {
        return !Looper.getMainLooper().isCurrentThread
    }
}
