/*
 * Default caps for one inspection; maxNanos of 30_000_000 is 30 milliseconds.
 */
package ads.revenue.reflection

internal data class RevenueInspectionLimits(
    public val maxDepth: Int = 10,
    public val maxObjects: Int = 256,
    public val maxFieldOperations: Int = 2048,
    public val maxNanos: Long = 30_000_000L
)
