/*
 * One hop of a path: which declared field to read on an owner.
 */
package ads.revenue.reflection

internal data class RevenuePathStep(
    public val ownerClassName: String,
    public val declaringClassName: String,
    public val fieldName: String,
    public val fieldTypeName: String,
    public val targetClassName: String
)
