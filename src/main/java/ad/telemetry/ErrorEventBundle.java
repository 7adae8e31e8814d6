/*
 * Turns a failed ad event into a Bundle. It holds the identifiers, error code, type and cost count
 * as strings, plus an optional shortened title. The ad unit's tracker extras and the given
 * attribution extras come last, so their keys override earlier ones with the same name.
 */
package ad.telemetry;

import android.os.Bundle;

import com.kk.valtara.config.AdUnit;
import com.kk.valtara.data.AdAttribution;

import kotlin.jvm.functions.Function0;

public final class ErrorEventBundle implements Function0<Bundle> {
    public final String requestId;
    public final String adFormat;
    public final int errorCode;
    public final int type;
    public final int costCount;
    public final String title;
    public final AdUnit adUnit;
    public final AdAttribution attribution;

	public ErrorEventBundle(String requestId, String adFormat, int errorCode, int type, int cost_count, String title, AdUnit adUnit, AdAttribution attribution) {
        this.requestId = requestId;
        this.adFormat = adFormat;
        this.errorCode = errorCode;
        this.type = type;
        this.costCount = cost_count;
        this.title = title;
        this.adUnit = adUnit;
        this.attribution = attribution;
    }

    @Override
	public final Bundle invoke() {
        Bundle bundle = new Bundle();
        AdAnalytics.INSTANCE.putIdentifiers(this.requestId, this.adFormat, bundle);
        bundle.putString("error_code", String.valueOf(this.errorCode));
        bundle.putString("type", String.valueOf(this.type));
        bundle.putString("cost_cnt", String.valueOf(this.costCount));
        String title = this.title;
        // A null or empty title is left out rather than stored. For example, a 100-character title
        // keeps its first 80 characters and a 30-character title is stored unchanged.
        if (title != null && title.length() != 0) {
            // Titles are capped at 80 characters
            bundle.putString("title", title.substring(0, Math.min(title.length(), 80)));
        }
        bundle.putAll(this.adUnit.getTracker());
        // Attribution comes from the constructor argument rather than from an ad instance, so the
        // caller picks it separately from adUnit.
        AttributionParams.putAttributionExtras(bundle, this.attribution);
        return bundle;
    }
}
