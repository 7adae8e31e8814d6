/*
 * Returns whether ThreadHelper.ThreadNameProvider.threadName starts with the Firebase background
 * thread prefix, as a bound function reference called with no arguments.
 */
package app.thread.check

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FirebaseBackgroundThreadCheck(arity: Int, boundReceiver: Any, ownerType: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, ownerType, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        return ThreadHelper.ThreadNameProvider.threadName.startsWith("Firebase Background Thread #")
    }
}
