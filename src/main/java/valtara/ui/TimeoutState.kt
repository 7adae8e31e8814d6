/*
 * Holds an ad unit, its total timeout and an optional delegate id.
 */
package valtara.ui

import com.kk.valtara.config.AdUnit

internal data class TimeoutState(
    val adUnit: AdUnit,
    val totalTimeout: Long,
    val delegateOid: String?
)
