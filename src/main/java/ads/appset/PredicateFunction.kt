/*
 * A one-argument function: selector 0 passes the value to a static check, and any other selector
 * returns true for every input.
 */
package ads.appset

import com.inmobi.media.f3_2
import com.inmobi.media.hj_2

class PredicateFunction(private val i: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (i) {
        0 -> hj_2.a(value as f3_2)
        else -> true
    }
}
