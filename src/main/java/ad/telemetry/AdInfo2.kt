/*
 * Describes one ad for revenue and event reporting. Implementers supply the format, ids, source,
 * platform, network and revenue. formatLabel, currency, revenuePrecision and attribution have
 * defaults derived from adFormat and networkName.
 */
package ad.telemetry

import com.kk.valtara.config.AdFormatAnnotation
import com.kk.valtara.data.AdAttribution

/**
 * 广告上报所需的元信息。
 *
 * - [formatLabel]：由 [adFormat] 推导
 * - [attribution]：默认以 [networkName] 作为填充源
 */
interface AdInfo2 {
    val adFormat: Int
    val oid: String
    val formatLabel: String get() = AdFormatAnnotation.getFormatName(adFormat)
    val adUnitId: String?
    val adSource: String
    val adPlatform: String
    /** 广告填充网络名称 */
    val networkName: String?
    val revenuePrecision: String? get() = null
    /**
     * Any implementation that does not override currency reports USD.
     */
    val currency: String get() = "USD"
    val attribution: AdAttribution
        get() = AdAttribution.create(networkName, null)

    /** 单次广告收益 */
    val revenue: Double

    companion object
}
