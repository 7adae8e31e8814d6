package ads.model

/**
 * Collection of AdInstance entries that can be looked up and counted by oid.
 */
interface AdPool {
    fun countAtOrAbovePriority(level: Int): Int
    fun addAll(items: List<AdInstance>)
    fun containsOid(oid: String): Boolean
    fun containsOidUnpruned(oid: String): Boolean
    fun countUnpruned(): Int
    fun takeBestAd(oid: String): AdInstance?
    fun countOid(oid: String): Int
    fun getSize(): Int
    fun add(item: AdInstance)
    /** True when the pool holds at least one ad. */
    fun hasAds(): Boolean

    /** [hasAds] under the name some callers use. */
    fun isNotEmpty(): Boolean = hasAds()

    /** [hasAds] under the name some callers use. */
    fun isNonEmpty(): Boolean = hasAds()
    fun isEmpty(): Boolean = !hasAds()
    fun toList(): List<AdInstance>
    fun remove(): AdInstance?
}
