package ad.scene

/**
 * Parameters shared by the ad events of one SDK instance (ValtaRaSdk.globalParams); callers copy
 * it with the placement that asked for the ad.
 */
data class AdGlobalParams(
    /** oid of the placement that asked on behalf of another one; empty when none. */
    val parentPlacement: String = "",
)
