package ads.model

/**
 * Collection of AdInstance entries that can be looked up, indexed and removed by oid.
 */
interface AdPool {
    fun priorityOf(level: Int): Int
    fun addAll(items: List<AdInstance>)
    fun containsOid(oid: String): Boolean
    fun removeByOid(oid: String): Boolean
    fun countValid(): Int
    fun findByOid(oid: String): AdInstance?
    fun indexOfOid(oid: String): Int
    fun getSize(): Int
    fun add(item: AdInstance)
    fun isEmpty(): Boolean
    fun toList(): List<AdInstance>
    fun remove(): AdInstance?
}
