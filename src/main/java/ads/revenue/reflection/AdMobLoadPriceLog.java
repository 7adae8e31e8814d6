/*
 * Lazily builds a log line saying which price source was picked for an ad load and why, and runs
 * only when invoke() is called. The chosen source is "reflection" when the reflection result
 * carries a USD revenue, else "floor" when a floor price exists, else "history_or_default". The
 * reason comes from a separate ordered check on the ad unit and the reflection status. The ad unit
 * must be non-null because it is read without a guard.
 */
package ads.revenue.reflection;

import com.kk.valtara.cache.AdPrice;
import com.kk.valtara.config.AdUnit;

import app.ads.KmsAeadKeyParser;

import kotlin.jvm.functions.Function0;

public final class AdMobLoadPriceLog implements Function0 {
    public final /* synthetic */ ReflectionPriceResult reflectionResult;
    public final /* synthetic */ AdPrice floorPrice;
    public final /* synthetic */ AdUnit adUnit;

    public /* synthetic */ AdMobLoadPriceLog(ReflectionPriceResult reflectionPriceResult, AdPrice adPrice, AdUnit adUnit) {
        this.reflectionResult = reflectionPriceResult;
        this.floorPrice = adPrice;
        this.adUnit = adUnit;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReflectionPriceResult reflectionPriceResult = this.reflectionResult;
        Boolean missingPreference = null;
        // True only when a reflection result exists and its USD revenue is non-null; both the
        // selected source and the reason branch on it.
        boolean bl = (reflectionPriceResult != null ? reflectionPriceResult.revenueUsd() : null) != null;
        AdPrice adPrice = this.floorPrice;
        String selected = bl ? "reflection" : (adPrice != null ? "floor" : "history_or_default");
        AdUnit adUnit = this.adUnit;
        String reason;
        // The order sets the reason, not the source: with preload on and USD revenue present, the
        // line reads selected=reflection but reason=SDK_PRELOAD_UNSUPPORTED.
        if (adUnit.getPreLoadEnable()) {
            reason = "SDK_PRELOAD_UNSUPPORTED";
        } else if (!adUnit.isAdMobPriceReflectionEnabled()) {
            reason = "REFLECTION_NOT_ENABLED";
        } else if (bl) {
            reason = "REFLECTION_USD_AVAILABLE";
        } else if ((reflectionPriceResult != null ? reflectionPriceResult.status : null) == ReflectionPriceResult.Status.FOUND) {
            reason = "NON_USD_CURRENCY";
        } else {
            ReflectionPriceResult.Status status = reflectionPriceResult != null ? reflectionPriceResult.status : null;
            // With no reflection result at all, the reason becomes null and prints as "null".
            reason = status != null ? status.name() : null;
        }
        // Null reflection, floor or preference values are appended as the text "null", so missing
        // data stays visible in the log.
        return KmsAeadKeyParser.buildString(
            "AdMobLoadPrice captured, selected=", selected, ", reason=", reason, ", reflectionUSD=").append((reflectionPriceResult != null ? reflectionPriceResult.revenueUsd() : null)).append(", floorUSD=").append((adPrice != null ? adPrice.getRevenuePerImpressionUSD() : null)).append(", floorPreferWhenUnavailable=").append((adPrice != null ? Boolean.valueOf(adPrice.getPreferWhenPriceUnavailable()) : missingPreference)).toString();
    }
}
