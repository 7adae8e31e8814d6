/*
 * Bundles the reflection settings for one SDK version and decides which classes are worth
 * descending into.
 */
package ads.revenue.reflection

internal data class RevenueReflectionRules(
    public val sdkVersion: String,
    public val namespaces: List<String>,
    public val candidates: List<RevenueCandidate>,
    public val bridgeTypes: Set<String> = emptySet(),
    public val priorityFields: Map<String, List<String>>,
    public val excludedFields: Map<String, List<String>> = emptyMap(),
    public val verifiedPaths: List<RevenueVerifiedPath>,
    public val excludedRootTypes: Set<String>
) {
    /**
     * Arrays are never entered, and a bridge type is entered even outside the namespaces;
     * otherwise a name such as ads_mobile_sdk.a2 passes by prefix alone.
     */
    fun shouldReflect(type: Class<*>): Boolean {
        if (type.isArray) return false
        if (type.name in bridgeTypes) return true
        return namespaces.any { type.name.startsWith(it) }
    }
}
