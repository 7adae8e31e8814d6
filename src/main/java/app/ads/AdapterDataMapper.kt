/*
 * Passes a String response, together with the l_2 that the shared reference holds at call time, to
 * u1_2.c and returns the result.
 */
package app.ads

import ads_mobile_sdk.u1_2
import com.google.gson.l_2
import kotlin.jvm.internal.Ref
import java.util.function.UnaryOperator

class AdapterDataMapper(val adapterData: Ref.ObjectRef<Any?>) : UnaryOperator<Any?> {

    override fun apply(obj: Any?): Any? {
        val response = obj as String
        return u1_2.c(adapterData.element as l_2?, response)
    }
}
