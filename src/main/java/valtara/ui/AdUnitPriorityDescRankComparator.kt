/*
 * Sorts AdUnits by descending priority; compareValues puts any null priority after the rest.
 */
package valtara.ui

import com.kk.valtara.config.AdUnit

class AdUnitPriorityDescRankComparator<T> : Comparator<AdUnit> {

    override fun compare(unit1: AdUnit, unit2: AdUnit): Int {
        return compareValues(unit2.priority, unit1.priority)
    }
}
