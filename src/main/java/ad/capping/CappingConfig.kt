package ad.capping

/**
 * Interstitial restriction of one oid, read from its ad plan: offset, show probability, load
 * probability (the show probability when the plan gives none) and limit (0 means no limit).
 */
data class CappingConfig(
    val offset: Int = 0,
    val prob: Int = 100,
    val loadProb: Int = prob,
    val limit: Int = 0
)
