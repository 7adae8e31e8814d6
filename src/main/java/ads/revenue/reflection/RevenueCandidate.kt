/*
 * Describes a class to inspect for a revenue amount and currency by field name, with an optional
 * impression-type match.
 */
package ads.revenue.reflection

internal data class RevenueCandidate(
    val className: String,
    val microsFields: List<String>,
    val currencyFields: List<String>,
    val impressionTypeField: String? = null,
    val impressionTypeInt: Int? = null,
    val impressionTypeEnumClass: String? = null,
    val impressionTypeEnumName: String? = null
)
