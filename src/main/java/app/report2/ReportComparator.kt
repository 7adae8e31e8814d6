/*
 * Sorts cached reports so that null timestamps come first, then newest first; for example, 9 sorts
 * before 5.
 */
package app.report2

class ReportComparator : Comparator<CachedReport> {

    override fun compare(c1: CachedReport, c2: CachedReport): Int {
        val t1 = c1.timestamp ?: return if (c2.timestamp == null) 0 else -1
        val t2 = c2.timestamp ?: return 1
        return t2.compareTo(t1)
    }

}
