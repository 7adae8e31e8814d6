/*
 * Writes the trimmed source and instance names of an AdAttribution into a Bundle. @file:JvmName
 * exposes it to Java as AttributionParams.putAttributionExtras(bundle, attribution).
 */
@file:JvmName("AttributionParams")

package ad.telemetry

import android.os.Bundle
import com.kk.valtara.data.AdAttribution

/** 将归因展开为 Bundle 的 ad_source / ad_instance 字段；先清除旧值，空白值不写入。 */
fun Bundle.putAttributionExtras(attribution: AdAttribution?) {
    // Removing first means that a null, empty or blank attribution clears stale values. Example: a
    // source of " Net " is written as Net, and an instance of "  " is not written.
    remove("ad_source")
    remove("ad_instance")
    if (attribution == null || attribution.isEmpty) return
    val source = attribution.adSourceName?.trim()?.takeIf { it.isNotEmpty() }
    val instance = attribution.adSourceInstanceName?.trim()?.takeIf { it.isNotEmpty() }
    if (source == null && instance == null) return
    if (source != null) {
        putString("ad_source", source)
    }
    if (instance != null) {
        putString("ad_instance", instance)
    }
}
