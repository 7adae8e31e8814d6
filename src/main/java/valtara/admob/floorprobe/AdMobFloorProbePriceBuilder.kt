/*
 * Turns an AdMob ResponseInfo into an AdPrice when the ad unit has floor probing enabled, and
 * returns null otherwise. Each adapter entry first gets a floor eCPM from a JSON value stored in
 * its credentials. If that is missing, the floor comes from a number that follows the
 * instance-name prefix. The floors of entries that carry an error code are sorted, and the lowest
 * becomes the proxy eCPM. That result is logged, flattened into string extras, and divided by 1000
 * to give the per-impression revenue. The object keeps no state between calls.
 */
package valtara.admob.floorprobe

import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.kk.valtara.cache.AdPrice
import com.kk.valtara.config.AdUnit
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger
import java.util.regex.Pattern

/** Builds an [AdPrice] from AdMob response info, using fired floor-probe adapters as a proxy price. */
object AdMobFloorProbePriceBuilder {

    private const val TAG = "ValtaRa"
    private const val NETWORK_NAME = "AdMob"

    /**
     * Reads the unit's floor-probe config into parameters.
     * Blank or missing values fall back to defaults.
     */
    private fun AdUnit.amFloorParams(): AdMobFloorProbeParameters {
        // priceProbe or floor may be null, and each value falls back on its own. A config that
        // sets only the prefix still uses the default keys.
        val f = priceProbe?.floor

        return AdMobFloorProbeParameters(
            instanceNamePrefix = f?.instanceNamePrefix?.takeIf { it.isNotBlank() } ?: "Probe_F",
            credentialsParameterKey = f?.credentialsParameterKey?.takeIf { it.isNotBlank() } ?: "parameter",
            credentialsFloorKey = f?.credentialsFloorKey?.takeIf { it.isNotBlank() } ?: "floor"
        )
    }

    @JvmStatic
    fun toAdPrice(oid: String, adUnit: AdUnit, ri: ResponseInfo?): AdPrice? {
        // Units without floor probing return null before any logging or parsing happens.
        val floor: AdMobFloorProbeParameters = if (adUnit.isFloorProbeEnabled) {
            adUnit.amFloorParams()
        } else {
            return null
        }

        // Each message is built only when DEBUG logging is enabled for TAG, so formatting costs
        // nothing otherwise.
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, AdResponseLogMessage(oid, adUnit.value, ri, ri?.c()).invoke() as String)
        ri?.a().orEmpty().forEachIndexed { index, item ->
            val error = item.a()
            if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, AdSourceErrorLogMessage(oid, index, item, error).invoke() as String)
        }
        // Builds one AdMobAdapterResponse per entry, in response order. A null ri gives an empty
        // list, so every later step sees no floors.
        val adapterResponses = (ri?.a().orEmpty()).mapTo(ArrayList<AdMobAdapterResponse>()) { adapter ->
            val credentials = adapter.c()
            // With the default keys, a credentials value of {"floor":"1.25"} under "parameter"
            // gives 1.25. Negative, non-finite or non-numeric values give null. Malformed JSON
            // also gives null, because runCatching absorbs the parse exception.
            val paramFloor = credentials.getString(floor.credentialsParameterKey)
                ?.takeIf { it.isNotBlank() }
                ?.let { raw ->
                    runCatching {
                        when (val v = JSONObject(raw).opt(floor.credentialsFloorKey)) {
                            is Number -> v.toDouble().takeIf { it.isFinite() && it >= 0.0 }
                            is String -> v.toDoubleOrNull()?.takeIf { it.isFinite() && it >= 0.0 }
                            else -> null
                        }
                    }.getOrNull()
                }
            val instFloor = adapter.f()
                ?.takeIf { it.isNotBlank() }
                ?.let { name ->
                    val q = Pattern.quote(floor.instanceNamePrefix)
                    // The quoted prefix matches literally, anchored at the start and ignoring
                    // case. So "probe_f2.5_x" yields 2.5, while "X_Probe_F2" yields null.
                    Regex("^$q([0-9]+(?:\\.[0-9]+)?)", RegexOption.IGNORE_CASE)
                        .find(name)
                        ?.groupValues
                        ?.getOrNull(1)
                        ?.toDoubleOrNull()
                        ?.takeIf { it.isFinite() && it >= 0.0 }
                }
            val error = adapter.a()
            // The credentials floor takes precedence over the instance-name floor, and
            // floorProbeFired records which of the two supplied ecpmUSD.
            AdMobAdapterResponse(
                adapterClassName = adapter.b(),
                adSourceId = adapter.h(),
                adSourceInstanceName = adapter.f(),
                adapterResponseId = adapter.g(),
                errorCode = error?.a(),
                errorDomain = error?.b(),
                errorCause = error?.c(),
                ecpmUSD = paramFloor ?: instFloor,
                floorProbeFired = if (paramFloor != null) "credentials" else if (instFloor != null) "instance_name" else null
            )
        }

        // Only entries with a non-null errorCode and a parsed floor count. For example, fired
        // floors 3.0 and 1.5 plus an unfired 0.8 give [1.5, 3.0], with a lowest of 1.5.
        val firedFloorsEcpmUSD = adapterResponses
            .filter { it.errorCode != null }
            .mapNotNull { it.ecpmUSD }
            .sorted()
        val lowestFiredEcpmUSD = firedFloorsEcpmUSD.firstOrNull()

        // The winner name is taken from w.h(), the same accessor that fills adSourceId for each
        // adapter entry.
        val w: AdSourceResponseInfo? = ri?.c()
        val winnerSourceId = w?.h()
        val winnerInstanceName = w?.f()

        val result = AdMobFloorProbeResult(
            firedFloorsEcpmUSD = firedFloorsEcpmUSD,
            lowestFiredFloorEcpmUSD = lowestFiredEcpmUSD,
            proxyEcpmUSD = lowestFiredEcpmUSD,
            winnerSourceName = winnerSourceId,
            winnerInstanceName = winnerInstanceName,
            mediationGroupName = ri?.d()?.getString("mediation_group_name"),
            responseId = ri?.e(),
            adapterResponses = adapterResponses
        )
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, FloorProbeLogMessage(oid, adUnit.value, result, 0).invoke() as String)

        // eCPM/proxy keys
        val extras = linkedMapOf<String, String>()
        // linkedMapOf keeps insertion order, so these keys come first. The floor list is joined in
        // ascending order and is an empty string when nothing fired.
        extras["valtara_price_proxy"] = "admob_floor_probe"
        extras["ad_unit_id"] = adUnit.value
        extras["probe_floors_ecpm_usd"] = firedFloorsEcpmUSD.joinToString(",")

        // Lowest fired floor as a plain decimal; zero is normalized separately from stripTrailingZeros.
        lowestFiredEcpmUSD?.let {
            // Kotlin converts the Double through its decimal string. So 1.50 becomes 1.5, and
            // 100.0 strips to 1E+2, which toPlainString prints as 100. Zero is rebuilt with scale
            // 0 so it always prints as 0.
            val decimal = it.toBigDecimal()
            val normalized = if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros()
            extras["probe_lowest_floor_ecpm_usd"] = normalized.toPlainString()
        }

        // Optional keys are added only when a value exists, so an absent value leaves no key
        // rather than an empty string.
        result.mediationGroupName?.let { mediationGroupName -> extras["mediation_group_name"] = mediationGroupName }
        result.winnerSourceName?.let { extras["winner_source_name"] = it }
        // Below, eCPM is per thousand impressions, so a proxy of 1.5 gives 0.0015 per impression.
        // When no floor fired, the revenue stays null.
        result.winnerInstanceName?.let { extras["winner_instance_name"] = it }

        // The price comes from this live response; the winning source, when known, names the
        // network.
        return AdPrice(
            source = NETWORK_NAME,
            adUnitId = adUnit.value,
            networkName = result.winnerSourceName?.takeIf { it.isNotBlank() } ?: NETWORK_NAME,
            revenuePerImpressionUSD = result.proxyEcpmUSD?.div(1000.0),
            extras = extras
        )
    }
}
