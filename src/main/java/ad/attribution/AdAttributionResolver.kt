/*
 * Builds an AdAttribution from impression data, preferring its trimmed, non-blank network name;
 * without impression data it returns the fallback, or EMPTY when that is null.
 */
package ad.attribution

import biz.jallevan.network.ImpressionData
import com.kk.valtara.data.AdAttribution

object AdAttributionResolver {

    fun resolveAttribution(
        impressionData: ImpressionData?,
        fallback: AdAttribution?,
    ): AdAttribution {
        if (impressionData == null)
            return fallback ?: AdAttribution.EMPTY
        // The instance name always comes from the fallback, even when the source name comes from
        // the impression data.
        return AdAttribution.createNormalized(
            impressionData.networkName?.trim()?.takeIf { it.isNotEmpty() } ?: fallback?.adSourceName,
            fallback?.adSourceInstanceName,
        )
    }
}
