/*
 * Base type holding one nullable function reference that subclasses can set or clear.
 */
package app.prironix

import kotlin.jvm.internal.FunctionReferenceImpl

abstract class CallbackHolder {
    var callback: FunctionReferenceImpl? = null
}
