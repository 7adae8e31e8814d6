/*
 * Holds a source, unit id and revenue; the hash mixes all three, matching data-class equality.
 */
package ads.state

data class AdCompare(
    val source: String,
    val revenue: Double,
    val unitId: String,
) {
    override fun hashCode(): Int = (source.hashCode() * 31 + unitId.hashCode()) * 31 + revenue.hashCode()

    override fun toString(): String = "AdCompare(source='$source', unitId='$unitId', revenue=$revenue)"

    companion object;
}
