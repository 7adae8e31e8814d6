/*
 * Normalises an AdConfig by rebuilding its ids list. Each child's ad ids are given a plain format
 * and a source network, both derived from a combined format value, and ids with no format at all
 * are dropped. The static convert walks the children, then their nested lists of ids, and returns
 * a copy of the config in which only ids is replaced.
 */
package valtara.ui

import ads.admob.ServiceLogSupplier
import com.kk.valtara.config.AdChild
import com.kk.valtara.config.AdConfig
import com.kk.valtara.config.AdFormatAnnotation
import com.kk.valtara.config.AdUnit
import ad.scene.AdPlacement
import ad.scene.AdSlot

class AdConfigConverter {
    /**
     * ServiceLogSupplier(2) serves as the lazy initializer, so it runs once, on first access,
     * under the default synchronized mode.
     */
    val serviceLog by lazy(ServiceLogSupplier(2))

    /** What one ad position converts to: its placement and the units it loads. */
    data class AdSequenceEntry(val sequence: AdPlacement, val units: List<AdUnit>)

    /** A converted config: the placements by oid and the units to preload. */
    data class AdConfigResultParts(val map: Map<String, AdSlot>, val units: List<AdUnit>)

    companion object {
        @JvmStatic
        fun convert(config: AdConfig): AdConfig {
            val copiedChildren = config.ids?.let { children ->
                children.mapNotNull { child ->
                    val adFormat = config.findAdPositionByAdId(child?.id)?.format
                    child?.let { nonNullChild ->
                        val copiedAds = nonNullChild.ads?.let { ads ->
                            ads.map { innerList ->
                                innerList?.mapNotNull { id ->
                                    id?.let { nonNullId ->
                                        val format = nonNullId.format ?: adFormat
                                        // An id with neither its own format nor a position format
                                        // maps to null and is removed by the inner mapNotNull, as
                                        // are null ids.
                                        if (format != null) {
                                            // Each network owns a range of ten format values; the remainder is the plain format
                                            val plainFormat = when {
                                                // For example, format 43 gives plain format 3 with
                                                // source "Jallevan", and format 15 gives 5 with "MAX".
                                                format >= 60 -> format - 60
                                                format >= 50 -> format - 50
                                                format >= 40 -> format - 40
                                                format >= 30 -> format - 30
                                                // From 60 up nothing more is subtracted, so format
                                                // 75 gives plain format 15; a negative format
                                                // reaches the else branch, keeps its sign under %
                                                // 10, and gets source "AdMob".
                                                format >= 20 -> format - 20
                                                else -> format % 10
                                            }
                                            // copy keeps every other field; a source already set
                                            // is kept and only a missing one is filled from the
                                            // range, so format 43 with a set source still becomes
                                            // 3 but keeps that source.
                                            nonNullId.copy(
                                                format = plainFormat,
                                                source = nonNullId.source ?: when {
                                                    format >= 60 -> "CloudX"
                                                    format >= 50 -> "Appodeal"
                                                    format >= 40 -> "Jallevan"
                                                    format >= 30 -> "TradPlus"
                                                    format >= 20 -> "TopOn"
                                                    format >= 10 -> "MAX"
                                                    else -> "AdMob"
                                                },
                                                scenarioId = nonNullId.scenarioId ?: "",
                                                bannerExtra = if (AdFormatAnnotation.isBannerFormat(plainFormat)) {
                                                    // bannerExtra is kept only when the plain format
                                                    // counts as a banner format, and priceProbe only
                                                    // when isValid holds; otherwise each becomes null.
                                                    nonNullId.bannerExtra
                                                } else {
                                                    null
                                                },
                                                priceProbe = nonNullId.priceProbe?.takeIf { it.isValid() }
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                }?.toList().orEmpty()
                            }
                        }.orEmpty()
                        // A null ads gives an empty list, and a null inner list becomes an empty
                        // list instead of being dropped, so the positions of the inner lists are
                        // kept.
                        AdChild(nonNullChild.id, copiedAds)
                    }
                }.toList()
            }.orEmpty()

            // A null ids becomes an empty list in the returned copy.
            return config.copy(ids = copiedChildren)
        }
    }
}
