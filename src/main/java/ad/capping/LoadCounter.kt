package ad.capping

/**
 * Counts kept for one oid across config refreshes: loads asked for and loads that hit the
 * restriction.
 */
data class LoadCounter(
    var loadCount: Int = 0,
    var hitCount: Int = 0
)
