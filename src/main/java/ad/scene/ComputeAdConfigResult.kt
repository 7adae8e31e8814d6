/*
 * Builds the ad scene result from a local raw-resource config and a remote JSON config. It keeps
 * whichever of the two has the higher version. Each ad position in that config becomes a loading
 * controller, and the controller class depends on the plan's load strategy. Share, strong-share
 * and chain entries are then layered on top by looking up placements built earlier, so the
 * position pass must run first. All placements are keyed by oid into one map, alongside a
 * deduplicated list of preload units and the inter-restrict resolution. Parse failures and missing
 * configs turn into a failed Result or empty parts rather than exceptions.
 */
package ad.scene

import valtara.ui.AdConfigConverter.AdConfigResultParts
import valtara.ui.AdConfigConverter.AdSequenceEntry
import adconfig.AdDebugFlags
import valtara.ui.AdUnitPriorityDescComparator
import valtara.ui.InterRestrictResolver
import valtara.ui.AdUnitPriorityDescRankComparator
import valtara.ui.AdUnitPriorityDescSortComparator
import android.content.Context
import android.content.res.Resources
import android.util.Log
import milavia.ChainedAd
import com.kk.valtara.config.AdConfig
import com.kk.valtara.config.AdFoldStyle
import com.kk.valtara.config.AdFormatAnnotation
import com.kk.valtara.config.AdPosition
import com.kk.valtara.config.AdRange
import com.kk.valtara.config.AdStyle
import com.kk.valtara.config.AdUnit
import com.kk.valtara.config.AdUnitExtra
import com.kk.valtara.config.RestrictCodes
import syreza.BannerAdManager
import syreza.PriorityAdController
import app.ads.loadgate.LoadGate
import app.ads.loadgate.OpenLoadGate
import app.ads.loadgate.PriorityLoadGate
import app.adloading.CappedAdLoader
import app.ad.DelegateAd
import app.ad.MultiSourceAd
import app.throttle.LoadThrottle
import valtara.loader.WaterfallAd

internal fun computeAdConfigResult(
    context: Context,
    localConfigRes: Int?,
    remoteConfig: String
): Result<AdScenes.SceneResult> {
    // Both sources are parsed on every call. Either one comes back null when it is absent, empty
    // or fails to parse, so the failure below happens only when neither produced a config.
    val localConfig = parseLocalConfig(context, localConfigRes)
    val remoteConfigResult = parseRemoteConfig(remoteConfig)
    val remoteConfigModel = remoteConfigResult

    if (remoteConfigModel == null && localConfig == null) {
        return Result.failure(Resources.NotFoundException("remote and local config are null. form 1"))
    }

    if (AdDebugFlags.enabled) {
        Log.i("ValtaRa", "computeAdConfigResult, remote: $remoteConfigModel, local: $localConfig")
    }

    // Remote replaces local only when its version is strictly greater. For example, remote 5
    // against local 5 keeps local, and remote 6 against local 5 takes remote. When one side is
    // null, the other is used as is.
    val baseConfig = remoteConfigModel
        ?.let { remote ->
            localConfig?.let { local ->
                if (remote.version > local.version) remote else local
            } ?: remote
        }
        ?: localConfig
        ?: return Result.failure(Resources.NotFoundException("remote and local config are null. form 2"))

    // An empty config, or one missing positions or ids, still yields a successful result with
    // empty parts. The inter-restrict resolution below runs on it as well.
    val baseConfigResult: AdConfigResultParts = if (baseConfig.isEmpty()) {
        if (AdDebugFlags.enabled) Log.e("ValtaRa", "AdConverter, checkConfig: config is empty")
        AdConfigResultParts(emptyMap(), emptyList())
    } else if (baseConfig.adPositions.isNullOrEmpty()) {
        if (AdDebugFlags.enabled) Log.e("ValtaRa", "AdConverter, checkConfig: adPositions is empty")
        AdConfigResultParts(emptyMap(), emptyList())
    } else if (baseConfig.ids.isNullOrEmpty()) {
        if (AdDebugFlags.enabled) Log.e("ValtaRa", "AdConverter, checkConfig: ids is empty")
        AdConfigResultParts(emptyMap(), emptyList())
    } else {
        if (baseConfig.styles.isNullOrEmpty() && AdDebugFlags.enabled) {
            Log.w("ValtaRa", "AdConverter, checkConfig: styles is empty")
        }
        if (baseConfig.plans.isNullOrEmpty() && AdDebugFlags.enabled) {
            Log.w("ValtaRa", "AdConverter, checkConfig: plans is empty")
        }
        if (AdDebugFlags.enabled) {
            Log.i("ValtaRa", "AdConverter, convert: $baseConfig")
        }

        val adSequenceList = mutableListOf<AdPlacement>()
        val allRealAdList = mutableListOf<AdUnit>()

        // Null positions are skipped, and each remaining position produces at most one
        // AdSequenceEntry. A position that fails any check below contributes neither a placement
        // nor units.
        baseConfig.adPositions.orEmpty().filterNotNull().forEach { item: AdPosition ->
            val oid = item.oid
            val format = item.format
            val planId = item.planId
            val adId = item.adId

            // A position needs both an oid and an adId. Blank or null values drop it before any
            // lookups happen.
            val result: AdSequenceEntry? = if (oid.isNullOrBlank() || adId.isNullOrBlank()) {
                if (AdDebugFlags.enabled) Log.e("ValtaRa", "AdParser, buildAdPosition: oid or adId is blank, position: $item")
                null
            } else {
                val adChild = baseConfig.findAdChildById(adId)
                if (adChild == null || adChild.ads.isNullOrEmpty()) {
                    if (AdDebugFlags.enabled) Log.e("ValtaRa", "AdParser, buildAdPosition: ad child is empty, position: $item")
                    null
                } else {
                    // A missing styleId gives AdStyle.EMPTY. Any other id goes through
                    // findOrCreateAdStyle.
                    val style = if (item.styleId == null) AdStyle.EMPTY else baseConfig.findOrCreateAdStyle(item.styleId)
                    val adPlan = baseConfig.findAdPlanById(planId)
                    // The plan's strategy, defaulting to 0, is shared by every unit of this
                    // position and decides the controller class built further down.
                    val resolvedStrategy = adPlan.loadStrategy ?: 0

                    // Inner lists that end up without a valid unit are dropped.
                    val nestedAdList = adChild.ads.orEmpty()
                        .map { middleAdList ->
                            middleAdList.orEmpty().filterNotNull().mapNotNull { innerItem ->
                                val innerFormat = innerItem.format ?: format
                                // A unit is rejected when it has no source, no format (neither its
                                // own nor the position's), no priority or no value. Rejected units
                                // are removed by mapNotNull.
                                if (innerItem.source.isNullOrBlank() ||
                                    innerFormat == null ||
                                    innerItem.priority == null ||
                                    innerItem.value.isNullOrBlank()
                                ) {
                                    if (AdDebugFlags.enabled) {
                                        Log.e("ValtaRa", "AdParser, AdId 配置不合法, invalid: $innerItem, format: $innerFormat")
                                    }
                                    null
                                } else {
                                    // A blank scenarioId is normalised to an empty string so
                                    // AdUnit always receives a non-null value.
                                    val uSid = if (innerItem.scenarioId.isNullOrBlank()) "" else innerItem.scenarioId
                                    val bannerExtra = innerItem.bannerExtra
                                    val capping = innerItem.capping?.toInt() ?: 0
                                    // Only timeouts above 500 are kept. For example, 500 becomes
                                    // 0L and 501 stays 501. A null timeout also becomes 0L.
                                    val timeout = if (innerItem.timeout != null && innerItem.timeout > 500L) {
                                        innerItem.timeout
                                    } else {
                                        0L
                                    }
                                    // A timeout buffer is kept only when it is positive; zero,
                                    // negative or null values become 0L.
                                    val timeoutBuffer = if (innerItem.timeoutBuffer != null && innerItem.timeoutBuffer > 0) {
                                        innerItem.timeoutBuffer
                                    } else {
                                        0L
                                    }
                                    // A missing default revenue becomes -1.0 for the "AdMob"
                                    // source and 0.0 for every other source.
                                    val defaultRevenue = if (innerItem.source == "AdMob") {
                                        innerItem.defaultRevenue?.toDouble() ?: -1.0
                                    } else {
                                        innerItem.defaultRevenue?.toDouble() ?: 0.0
                                    }

                                    // An empty map becomes null, so no AdUnitExtra is attached.
                                    // Otherwise only pairs whose key and value are both non-empty
                                    // are copied. A map whose pairs are all dropped therefore
                                    // still yields an empty map, and that empty map is wrapped in
                                    // AdUnitExtra.
                                    val filteredKeyValues = innerItem.customKeyValues?.let { originMap ->
                                        if (originMap.isEmpty()) {
                                            null
                                        } else {
                                            mutableMapOf<String, String>().apply {
                                                originMap.forEach { (key, value) ->
                                                    if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                                                        put(key, value)
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // The fold style is rebuilt for each unit from the position's
                                    // style, replacing each invalid field with a default. The
                                    // defaults are icon style 1, icon location 1, no random range,
                                    // icon size 20, auto refresh 0, max refresh 0, retry count 2
                                    // and retry interval 3000. A fold style with an invalid type
                                    // is dropped entirely, leaving null.
                                    val revisedFoldStyle = style.foldStyle?.let { originFoldStyle ->
                                        if (originFoldStyle.isTypeValid) {
                                            AdFoldStyle(
                                                originFoldStyle.type,
                                                if (originFoldStyle.isIconStyleValid) {
                                                    originFoldStyle.iconStyle
                                                } else {
                                                    1
                                                },
                                                if (originFoldStyle.isIconLocationValid) {
                                                    originFoldStyle.iconLocation
                                                } else {
                                                    1
                                                },
                                                if (originFoldStyle.isOpenIconLocationRandom) {
                                                    originFoldStyle.validIconRange
                                                } else {
                                                    null
                                                },
                                                if (originFoldStyle.isIconSizeValid) {
                                                    originFoldStyle.iconSize
                                                } else {
                                                    20
                                                },
                                                originFoldStyle.iconColor,
                                                originFoldStyle.bgColor,
                                                originFoldStyle.marginVertical,
                                                originFoldStyle.marginHorizontal,
                                                (originFoldStyle.firstClickAd ?: -1).coerceAtLeast(0),
                                                originFoldStyle.changeCollapseStyle,
                                                if (originFoldStyle.isAutoRefreshValid) {
                                                    originFoldStyle.autoRefresh
                                                } else {
                                                    0
                                                },
                                                if (originFoldStyle.refreshInterval != null &&
                                                    originFoldStyle.refreshInterval >= 1000L
                                                ) {
                                                    originFoldStyle.refreshInterval
                                                } else {
                                                    3000L
                                                },
                                                if (originFoldStyle.isMaxRefreshCountValid) {
                                                    originFoldStyle.effectiveMaxRefreshCount
                                                } else {
                                                    0
                                                },
                                                if (originFoldStyle.isRetryCountValid) {
                                                    originFoldStyle.effectiveRetryCount
                                                } else {
                                                    2
                                                },
                                                if (originFoldStyle.isRetryIntervalValid) {
                                                    originFoldStyle.errorRetryInterval
                                                } else {
                                                    3000L
                                                },
                                            )
                                        } else {
                                            if (AdDebugFlags.enabled) {
                                                Log.w("ValtaRa", "AdStyle, foldStyle 配置不合法, type: ${originFoldStyle.type}")
                                            }
                                            null
                                        }
                                    }

                                    val shimmer = style.shimmer
                                    // The copy leaves the shared style untouched. Shimmer is
                                    // zeroed when its enabled value is not valid, and the revised
                                    // fold style replaces the original.
                                    val adapterStyle = style.copy(
                                        shimmer = shimmer?.copy(
                                            enabled = if (shimmer.isValidEnabled) shimmer.enabled else 0
                                        ),
                                        foldStyle = revisedFoldStyle
                                    )

                                    // A present range has its missing fields filled with type 0,
                                    // retry 3 and bounds 0.0. An absent range stays null.
                                    val range = innerItem.range?.run {
                                        AdRange(type ?: 0, retry ?: 3, first ?: 0.0, last ?: 0.0)
                                    }
                                    // Preload defaults to 0 and precount defaults to 1 when the
                                    // unit leaves them unset.
                                    val preLoadEnable = innerItem.preload ?: 0
                                    val precount = innerItem.precount ?: 1
                                    // A price probe that fails isValid is discarded rather than
                                    // passed on.
                                    val priceProbe = innerItem.priceProbe?.run { if (isValid()) this else null }

                                    // The arguments are positional, so their order must match
                                    // AdUnit's constructor. Refill becomes true only for the exact
                                    // value 1.
                                    AdUnit(
                                        innerItem.source,
                                        innerFormat,
                                        innerItem.priority,
                                        innerItem.value,
                                        resolvedStrategy,
                                        innerItem.refill == 1,
                                        adapterStyle,
                                        timeout,
                                        timeoutBuffer,
                                        bannerExtra,
                                        range,
                                        capping,
                                        defaultRevenue,
                                        uSid,
                                        preLoadEnable,
                                        precount,
                                        filteredKeyValues?.let { AdUnitExtra(it) },
                                        priceProbe
                                    )
                                }
                            }
                        }
                        .filter { adList -> adList.isNotEmpty() }

                    val validNestedAdList = nestedAdList.filter { adList ->
                        adList.isEmpty()
                    }

                    // When every inner list was dropped, nestedAdList is empty and the position
                    // yields no entry.
                    if (nestedAdList.isEmpty() || validNestedAdList.isNotEmpty()) {
                        if (AdDebugFlags.enabled) Log.e("ValtaRa", "AdParser, buildAdPosition: no valid ad unit, position: $item")
                        null
                    } else {
                        // Each inner list is sorted by descending priority on its own. The order
                        // of the lists themselves is kept, so a level-by-level loader sees the
                        // configured levels.
                        val priorityDescAdList = nestedAdList.map { adList ->
                            adList.sortedWith(AdUnitPriorityDescComparator<AdUnit>())
                        }

                        // Strategy 2 throttles loading only when the plan has a positive timeout.
                        // Strategy 2 without one, and every code other than 1, gets
                        // PriorityLoadGate. The gate is used only by the setup, 30 and fallback
                        // branches.
                        val adLoadGate: LoadGate = when {
                            resolvedStrategy == 2 && adPlan.timeout != null && adPlan.timeout > 0 -> LoadThrottle(adPlan.timeout)
                            resolvedStrategy == 1 -> OpenLoadGate
                            else -> PriorityLoadGate
                        }

                        // The load count is clamped to at least 1. For example, null or 0 gives 1,
                        // and 4 stays 4.
                        val loadCount = maxOf(adPlan.count ?: 1, 1)
                        // first() is reached only when every remaining inner list is non-empty.
                        // The highest-priority unit of the first list decides whether size styles
                        // are openable for the whole position.
                        val sampleFormat = priorityDescAdList.flatten().first().format
                        val sizeStylesOpenable = AdFormatAnnotation.SUPPORTED_FORMATS.contains(sampleFormat)
                        val requestRefillEnable = adPlan.refill == 1
                        val concurrent = adPlan.scatterLoading == 1
                        // Restrict codes and strategy 11 ignore the level structure. They take
                        // every unit merged into one list and re-sorted with the sort comparator.
                        val restrictEntries = if (RestrictCodes.isRestrictCode(resolvedStrategy) || resolvedStrategy == 11) {
                            priorityDescAdList.flatten().sortedWith(AdUnitPriorityDescSortComparator<AdUnit>())
                        } else {
                            emptyList()
                        }
                        // This flattened list, in level order then priority order, is what the
                        // position reports as its units and what feeds the preload list.
                        val plainAdUnitConfig = priorityDescAdList.flatten()

                        // Branch order matters: a strategy passing several tests takes the first
                        // matching branch. Any code not matched falls through to
                        // AdSceneController.
                        val sequence = when {
                            // Restrict strategies build a WaterfallAd from the merged list and
                            // take no load gate.
                            RestrictCodes.isRestrictCode(resolvedStrategy) -> WaterfallAd(oid, AdUnitConfig(
                                resolvedStrategy, loadCount, restrictEntries, requestRefillEnable, sizeStylesOpenable
                            ))
                            resolvedStrategy == 11 -> {
                                // A null plan capping becomes 0, which skips the sum check and is
                                // passed on as 0.
                                val usePercentage = adPlan.capping ?: 0
                                // When every unit has a capping, the plan capping may not exceed their sum.
                                val realPercentageSum = if (restrictEntries.isNotEmpty() && usePercentage > 0) {
                                    var tempSum = 0
                                    var enabledCount = 0
                                    restrictEntries.forEach { adUnit ->
                                        tempSum += adUnit.capping
                                        if (adUnit.capping > 0) enabledCount++
                                    }
                                    // For example, units capped at 30 and 40 with a plan capping
                                    // of 90 give 70. If any unit has capping 0, enabledCount falls
                                    // short and 90 is kept unchanged.
                                    if (enabledCount == restrictEntries.size && usePercentage > tempSum) {
                                        if (AdDebugFlags.enabled) {
                                            Log.w("ValtaRa", "AdParser, buildAdPosition: $oid capping $usePercentage exceeds unit capping sum $tempSum")
                                        }
                                        tempSum
                                    } else {
                                        usePercentage
                                    }
                                } else {
                                    usePercentage
                                }
                                CappedAdLoader(oid, AdUnitBundle(
                                    realPercentageSum, loadCount, restrictEntries, requestRefillEnable, sizeStylesOpenable
                                ))
                            }
                            RestrictCodes.isSetupError(resolvedStrategy) -> {
                                // The setup controllers receive a copy of the level lists together
                                // with the gate chosen above.
                                val config = AdLoadConfig(ArrayList(priorityDescAdList), adLoadGate, concurrent, requestRefillEnable, loadCount, sizeStylesOpenable)
                                // Among setup strategies, 23 selects the priority controller; 22 and
                                // any other setup code get the level-by-level banner manager (the
                                // class that loader.AdLoader repeats in an older form).
                                when (resolvedStrategy) {
                                    23 -> PriorityAdController(oid, config)
                                    else -> BannerAdManager(oid, config)
                                }
                            }
                            // Strategy 30 gets AdSequenceController; the settings it receives are
                            // the same as the fallback's.
                            resolvedStrategy == 30 -> AdSequenceController(oid, AdLoadSettings(ArrayList(priorityDescAdList), adLoadGate, concurrent, requestRefillEnable, loadCount, sizeStylesOpenable))
                            else -> AdSceneController(oid, AdLoadSettings(ArrayList(priorityDescAdList), adLoadGate, concurrent, requestRefillEnable, loadCount, sizeStylesOpenable))
                        }
                        // The controller is paired with its flattened units so both can be added
                        // to the outer lists below.
                        AdSequenceEntry(sequence, plainAdUnitConfig)
                    }
                }
            }

            // A skipped position leaves both accumulating lists unchanged.
            val ad = result?.sequence
            val adList: List<AdUnit>? = result?.units
            if (ad != null) adSequenceList.add(ad)
            if (adList != null) allRealAdList.addAll(adList)
        }

        // Each share id resolves to the first placement with a matching oid. A missing target is
        // skipped without logging. Delegates added here are searchable by later shares, strong
        // shares and chains, so iteration order matters.
        baseConfig.adShares?.forEach { (adShareId, shareId) ->
            val sequence = adSequenceList.find { adSequence: AdPlacement ->
                adSequence.oid == shareId
            }
            sequence?.let { shareSequence: AdPlacement ->
                adSequenceList.add(DelegateAd(adShareId, shareSequence, shareSequence.isPending()))
            }
        }

        // Oids that match no placement are left out. The group is built only when all found
        // placements agree on isPending, and MultiSourceAd receives their oids rather than the
        // placements themselves.
        baseConfig.adStrongShares
            .takeUnless { it.isNullOrEmpty() }
            ?.forEach { (multiAdShare, shareIds) ->
                val oidList = mutableListOf<AdPlacement>()
                shareIds.forEach { oid: String ->
                    adSequenceList.find { it.oid == oid }?.let { searchSequence: AdPlacement ->
                        oidList.add(searchSequence)
                    }
                }
                // If none of the listed oids matched, nothing is added and the error is logged.
                if (oidList.isNotEmpty()) {
                    val adFormat = oidList.first().isPending()
                    val allMatch = oidList.all { it.isPending() == adFormat }
                    if (allMatch) {
                        val shareAdNameList = oidList.map { it.oid }
                        adSequenceList.add(MultiSourceAd(multiAdShare, ArrayList(shareAdNameList), adFormat))
                    } else {
                        if (AdDebugFlags.enabled) Log.e("ValtaRa", "AdParser, adStrongShares: sequences do not match, $multiAdShare: $shareIds")
                    }
                } else {
                    if (AdDebugFlags.enabled) Log.e("ValtaRa", "AdParser, adStrongShares: no sequence found, $multiAdShare: $shareIds")
                }
            }

        // Chains follow the same lookup and isPending agreement rule as strong shares. They run
        // last, so a chain can reference positions, share delegates and strong-share groups.
        baseConfig.adChainsV2?.forEach { (multiMilaVia, oidListChain) ->
            val oidList = mutableListOf<AdPlacement>()
            oidListChain.forEach { string ->
                adSequenceList.find { it.oid == string }?.let { sequence -> oidList.add(sequence) }
            }
            if (oidList.isNotEmpty()) {
                val adFormat = oidList.first().isPending()
                val allMatch = oidList.all { it.isPending() == adFormat }
                if (allMatch) {
                    val aleaChainAdList = oidList.map { it.oid }
                    adSequenceList.add(ChainedAd(multiMilaVia, ArrayList(aleaChainAdList), adFormat))
                } else {
                    if (AdDebugFlags.enabled) Log.e("ValtaRa", "AdParser, adChainsV2: sequences do not match, $multiMilaVia: $oidListChain")
                }
            } else {
                if (AdDebugFlags.enabled) Log.e("ValtaRa", "AdParser, adChainsV2: no sequence found, $multiMilaVia: $oidListChain")
            }
        }

        // put overwrites, so when two placements share an oid, the one added last wins. For
        // example, a share id equal to a position oid replaces that position in the map.
        val adSequenceMap = HashMap<String, AdPlacement>().apply {
            adSequenceList.forEach { adSequence ->
                put(adSequence.oid, adSequence)
            }
        }

        if (AdDebugFlags.enabled) {
            Log.i("ValtaRa", "AdConverter, convert: sequences: $adSequenceList, map: ${adSequenceMap.keys}")
        }

        // Only units with preload enabled are kept. When the same value appears in several
        // positions, the first occurrence in position order survives. The result is ordered by the
        // rank comparator.
        val preLoadEnableList = allRealAdList
            .filter { adUnit -> adUnit.preLoadEnable }
            .distinctBy { adUnit -> adUnit.value }
            .sortedWith(AdUnitPriorityDescRankComparator<AdUnit>())

        AdConfigResultParts(adSequenceMap, preLoadEnableList)
    }

    // The inter-restrict resolution is computed from the whole chosen config, independently of the
    // placement map, and also runs when that map is empty.
    val interRestrictResolution = InterRestrictResolver.getInterRestrictResult(baseConfig)
    val baseConfigOidList = interRestrictResolution.oidList
    val returnMap = interRestrictResolution.configMap

    if (AdDebugFlags.enabled) {
        Log.i("ValtaRa", "computeAdConfigResult, config: $baseConfig, oidList: $baseConfigOidList, configMap: $returnMap")
    }

    // The result carries the chosen config, the placement map, the preload units, the resolver's
    // oid list and its config map.
    return Result.success(
        AdScenes.SceneResult(
            baseConfig,
            baseConfigResult.map,
            baseConfigResult.units,
            baseConfigOidList,
            returnMap
        )
    )
}

/**
 * A null resource id means no local config. Otherwise the raw resource is read fully as text with
 * the reader closed by use, then parsed and checked. Any exception on the way yields null, so the
 * caller can fall back to the remote config.
 */
private fun parseLocalConfig(context: Context, localConfigRes: Int?): AdConfig? {
    if (localConfigRes == null) {
        if (AdDebugFlags.enabled) Log.w("ValtaRa", "parseLocalConfig: local config is null")
        return null
    }
    return try {
        val json = context.resources.openRawResource(localConfigRes).bufferedReader().use { it.readText() }
        AdScenes.checkConfig(AdScenes.parser.parseJson(json), "parseLocalConfig")
    } catch (e: Exception) {
        e.printStackTrace()
        if (AdDebugFlags.enabled) Log.e("ValtaRa", "parseLocalConfig: ${e.message}")
        null
    }
}

/**
 * Only a zero-length string is treated as missing. Whitespace-only input goes to the parser, and
 * any exception from parsing or checking yields null.
 */
private fun parseRemoteConfig(remoteConfig: String): AdConfig? {
    if (remoteConfig.isEmpty()) {
        if (AdDebugFlags.enabled) Log.e("ValtaRa", "parseRemoteConfig: remote config is empty")
        return null
    }
    return try {
        AdScenes.checkConfig(AdScenes.parser.parseJson(remoteConfig), "parseRemoteConfig")
    } catch (e: Exception) {
        e.printStackTrace()
        if (AdDebugFlags.enabled) Log.e("ValtaRa", "parseRemoteConfig: ${e.message}")
        null
    }
}
