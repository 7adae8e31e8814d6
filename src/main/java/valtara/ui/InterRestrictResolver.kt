/*
 * Builds capping settings for the ad positions of format 0 or 5 in an AdConfig.
 * getInterRestrictResult gathers those positions. It then registers a CappingConfig under each
 * position's own oid, under each adShares key whose target is one of them, and under each
 * adChainsV2 key whose chain starts with one of them. addRestrictConfig performs each
 * registration: it reads the position's plan, appends the key to oidList, and puts the config into
 * the insertion-ordered map.
 */
package valtara.ui

import ad.scene.AdPlacement
import ad.scene.AdSlot
import android.util.Log
import ad.capping.CappingConfig
import com.kk.valtara.config.AdConfig
import com.kk.valtara.config.AdPosition
import com.kk.valtara.config.AdUnit
import com.kk.valtara.tradplus.ad.appopen.AppOpenConfigLogger

class InterRestrictResolver {

    data class AdSceneInfo(
        val scene: AdPlacement,
        val adUnits: ArrayList<AdUnit>
    )

    data class AdScenesResult(
        val map: Map<String, AdSlot>,
        val adUnits: List<AdUnit>
    )

    data class InterRestrictResult(
        val oidList: List<String>,
        val configMap: LinkedHashMap<String, CappingConfig>
    )

    companion object {
        @JvmStatic
        fun getInterRestrictResult(adConfig: AdConfig): InterRestrictResult {
            val configMap = LinkedHashMap<String, CappingConfig>()
            val positions = adConfig.adPositions
                ?.filterNotNull()
                ?.filter { it.format == 0 || it.format == 5 }
                ?: emptyList()

            // With no matching positions both collections come back empty, and shares and chains
            // are not scanned.
            if (positions.isEmpty()) {
                if (AdDebugFlags.enabled) {
                    Log.e("ValtaRa", "AdConverter, getInterRestrictResult: interstitial positions is empty")
                }
                return InterRestrictResult(
                    oidList = emptyList(),
                    configMap = configMap
                )
            }

            val oidList = ArrayList<String>()

            positions.forEach { position ->
                addRestrictConfig(adConfig, position.oid, position, oidList, configMap)
            }

            // Shares resolve only against the filtered positions, so a key whose target is missing
            // or has another format is skipped.
            adConfig.adShares.orEmpty().forEach { (key, shareTarget) ->
                positions.firstOrNull { it.oid == shareTarget }?.let { position ->
                    addRestrictConfig(adConfig, key, position, oidList, configMap)
                }
            }

            adConfig.adChainsV2.orEmpty().forEach { (key, chainOids) ->
                val chainOid = chainOids.firstOrNull()
                // Only the first oid of each chain is matched; an empty chain gives null and
                // matches only a position whose oid is null.
                positions.firstOrNull { it.oid == chainOid }?.let { position ->
                    addRestrictConfig(adConfig, key, position, oidList, configMap)
                }
            }

            if (AdDebugFlags.enabled) {
                Log.i("ValtaRa", AppOpenConfigLogger(1, configMap, oidList).invoke() as String)
            }

            return InterRestrictResult(
                oidList = oidList,
                configMap = configMap
            )
        }

        @JvmStatic
        fun addRestrictConfig(
            config: AdConfig,
            oid: String?,
            position: AdPosition,
            oidList: ArrayList<String>,
            configMap: LinkedHashMap<String, CappingConfig>
        ) {
            // A key seen twice is appended to oidList twice, but the map keeps one entry,
            // overwritten by the later call while keeping its first insertion position.
            if (oid.isNullOrBlank()) {
                return
            }
            oidList += oid
            val plan = config.findAdPlanById(position.planId)
            // Missing plan fields default to offset 0, prob 100 and limit 0, and loadProb falls
            // back to prob, so a plan with only prob 40 gives CappingConfig(0, 40, 40, 0).
            val prob = plan.prob ?: 100
            configMap[oid] = CappingConfig(
                plan.offset ?: 0,
                prob,
                plan.loadProb ?: prob,
                plan.limit ?: 0
            )
        }
    }
}
