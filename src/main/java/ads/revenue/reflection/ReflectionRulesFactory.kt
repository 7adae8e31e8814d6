/*
 * Maps an SDK version string to the set of rules used to find revenue values by reflection.
 */
package ads.revenue.reflection

internal object ReflectionRulesFactory {

    /**
     * Only the exact string 1.3.1 yields rules, and any other value, even 1.3.10, returns null.
     * The candidates list the shared path candidate first and then the public AdValue class.
     */
    fun rulesForVersion(version: String): RevenueReflectionRules? {
        return when (version) {
            "1.3.1" -> RevenueReflectionRules(
                sdkVersion = version,
                namespaces = listOf(
                    "com.google.android.libraries.ads.mobile.sdk.",
                    "ads_mobile_sdk."
                ),
                candidates = listOf(
                    ReflectionConstants.DEFAULT_CANDIDATE,
                    RevenueCandidate(
                        className = "com.google.android.libraries.ads.mobile.sdk.common.AdValue",
                        microsFields = listOf("b"),
                        currencyFields = listOf("c")
                    )
                ),
                priorityFields = mapOf("ads_mobile_sdk.a2" to listOf("m")),
                verifiedPaths = ReflectionConstants.VERIFIED_PATHS,
                excludedRootTypes = setOf("ads_mobile_sdk.bt2")
            )
            else -> null
        }
    }
}
