/*
 * Sorts items in one of two ways chosen by kind: kind 0 orders ad units by descending price, and
 * any other kind orders timed data newest first, with null timestamps placed first.
 */
package adapter.gam

import io.bidmachine.protobuf.Waterfall
import timeline.TimedData
import java.util.Comparator

class WaterfallComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = when (kind) {
        0 -> {
            a as Waterfall.Configuration.AdUnit
            b as Waterfall.Configuration.AdUnit
            -a.price.compareTo(b.price)
        }

        else -> {
            a as TimedData<*>
            b as TimedData<*>
            val a = a.timestamp ?: return -1
            val b = b.timestamp ?: return 1
            b.compareTo(a.toLong())
        }
    }
}
