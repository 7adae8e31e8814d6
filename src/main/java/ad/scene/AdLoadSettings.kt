/*
 * Immutable ad-loading settings: ad unit groups, a load gate, auto-load, preload, timeout and
 * enabled flags.
 */
package ad.scene

import app.ads.loadgate.LoadGate
import com.kk.valtara.config.AdUnit

data class AdLoadSettings(
    val adUnits: ArrayList<List<AdUnit>>,
    val loadStrategy: LoadGate,
    val autoLoad: Boolean,
    val preload: Boolean,
    val timeoutMs: Int,
    val enabled: Boolean,
)
