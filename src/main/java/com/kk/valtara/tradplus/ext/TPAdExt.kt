/*
 * Turns nullable TradPlus error and ad-info objects into log text and an AdAttribution, falling
 * back to earlier values when fields are missing.
 */
package com.kk.valtara.tradplus.ext

import com.kk.valtara.data.AdAttribution
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo

internal fun TPAdError?.getDetail(): String {
    if (this == null) return ""
    return "code: $errorCode, msg: $errorMsg"
}

// Trimmed value, or null when it is blank or "unknown".
private fun String?.knownValue(): String? =
    this
        ?.trim()
        ?.takeIf { value ->
            value.isNotEmpty() && !value.equals("unknown", ignoreCase = true)
        }

private fun String?.orPrevious(previous: String?): String? {
    return knownValue() ?: previous
}

/**
 * Null info returns previous, or EMPTY when that is null too. Otherwise a blank or "unknown"
 * source name (e.g. " Unknown ") falls back to previous's source name, and the instance name
 * always comes from previous.
 */
internal fun TPAdInfo?.toAdAttribution(previous: AdAttribution? = null): AdAttribution {
    return if (this == null) {
        previous ?: AdAttribution.EMPTY
    } else {
        AdAttribution.createNormalized(
            adSourceName.orPrevious(previous?.adSourceName),
            previous?.adSourceInstanceName,
        )
    }
}
