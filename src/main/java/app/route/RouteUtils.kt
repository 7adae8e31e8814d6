/*
 * Offers two checks on stops: one compares the offsets between consecutive stops, the other
 * matches either of two lookups.
 */
package app.route

import d2.l_2
import d2.s
import d2.v_2
import i1.d_2
import i1.e_2
import kotlin.math.abs

fun isClose(stops: ArrayList<s>): Boolean {
    // Fewer than two stops returns true. Otherwise distances is non-empty, so reduce cannot throw.
    if (stops.size < 2) {
        return true
    }

    val distances = stops.zipWithNext { a, b ->
        val dx = d_2.b(a.d().a()) - d_2.b(b.d().a())
        val dy = d_2.c(a.d().a()) - d_2.c(b.d().a())
        d_2(e_2.a(abs(dx), abs(dy)))
    }
    val maxDistance = distances.reduce { acc, dist ->
       d_2(d_2.e(acc.a, dist.a))
    }
    val totalX = d_2.b(maxDistance.a)
    val totalY = d_2.c(maxDistance.a)
    return totalY < totalX
}

fun matchesFilter(stop: s): Boolean {
    // The second lookup runs only if the first yields null.
    return l_2.a(stop.f(), v_2.f_4) != null
            || l_2.a(stop.f(), v_2.e_4) != null
}
