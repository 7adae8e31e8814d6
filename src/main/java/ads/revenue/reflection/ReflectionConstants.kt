/*
 * Holds the field paths that lead from each ad format's root object to the class holding its
 * revenue. One helper builds every path with the same three steps, which differ only in the owner
 * class and in the internal ad class the first step reaches, and every path ends at the shared
 * DEFAULT_CANDIDATE. DEFAULT_CANDIDATE must stay declared above VERIFIED_PATHS, because the
 * builder reads it while the object initializes.
 */
package ads.revenue.reflection

/**
 * Field paths into obfuscated classes of the AdMob SDK 1.3.1 that lead to the ad's revenue value.
 */
internal object ReflectionConstants {

    /** Revenue candidate that every verified path ends at. */
    val DEFAULT_CANDIDATE: RevenueCandidate = RevenueCandidate(
        className = "ads_mobile_sdk.o9",
        microsFields = listOf("b"),
        currencyFields = listOf("d"),
        impressionTypeField = "a",
        impressionTypeEnumClass = "ads_mobile_sdk.q9",
        impressionTypeEnumName = "ONE_PIXEL"
    )

    /** Verified field paths, one per ad format. */
    val VERIFIED_PATHS: List<RevenueVerifiedPath> = listOf(
        buildVerifiedPath("interstitial", "ai1", "ads_mobile_sdk.fe1"),
        buildVerifiedPath("rewarded", "lw2", "ads_mobile_sdk.jh1"),
        buildVerifiedPath("rewarded_interstitial", "dx2", "ads_mobile_sdk.jh1"),
        buildVerifiedPath("appopen", "bh", "ads_mobile_sdk.jd1"),
        buildVerifiedPath("native", "bu1", "com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd"),
        buildVerifiedPath("banner", "tl", "ads_mobile_sdk.td1")
    )

    /**
     * Prefixes the owner with the ads_mobile_sdk package and names the path from the suffix, so
     * banner gives nextgen_1_3_1_banner; the last step targets the candidate's class, which the
     * RevenueVerifiedPath init check requires.
     */
    private fun buildVerifiedPath(
        suffix: String,
        ownerClass: String,
        internalAdClass: String
    ): RevenueVerifiedPath = run {
        val qualifiedOwner = "ads_mobile_sdk.$ownerClass"
        RevenueVerifiedPath(
            name = "nextgen_1_3_1_$suffix",
            steps = listOf(
                RevenuePathStep(qualifiedOwner, "ads_mobile_sdk.bn", "a", "ads_mobile_sdk.zb1", internalAdClass),
                RevenuePathStep(internalAdClass, "ads_mobile_sdk.cc1", "b", "ads_mobile_sdk.a2", "ads_mobile_sdk.a2"),
                RevenuePathStep("ads_mobile_sdk.a2", "ads_mobile_sdk.a2", "m", DEFAULT_CANDIDATE.className, DEFAULT_CANDIDATE.className)
            ),
            candidate = DEFAULT_CANDIDATE
        )
    }
}
