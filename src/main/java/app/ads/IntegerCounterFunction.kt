/*
 * Applies tj_2 and casts the result to AtomicInteger, passing null through and throwing on any
 * other type.
 */
package app.ads

import ads_mobile_sdk.tj_2
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Function

class IntegerCounterFunction(val function: tj_2) : Function<Any?, Any?> {
    override fun apply(obj: Any?): Any? {
        return function.invoke(obj) as AtomicInteger?
    }
}
