/*
 * Builds a fresh analytics Bundle on each invoke. It holds the request identifiers, the event type
 * as text, the ad unit's tracker extras and the attribution extras, the last two taken from the
 * held AdInstance.
 */
package ad.telemetry;

import android.os.Bundle;

import ads.model.AdInstance;

import kotlin.jvm.functions.Function0;

public final class AttributedEventBundle implements Function0<Bundle> {
    public final String requestId;
    public final String adFormat;
    public final int type;
    public final AdInstance adContext;

	public AttributedEventBundle(String requestId, String adFormat, int type, AdInstance adContext) {
        this.requestId = requestId;
        this.adFormat = adFormat;
        this.type = type;
        this.adContext = adContext;
    }

    @Override
	public final Bundle invoke() {
        Bundle bundle = new Bundle();
        AdAnalytics.INSTANCE.putIdentifiers(this.requestId, this.adFormat, bundle);
        bundle.putString("type", String.valueOf(this.type));
        // The tracker entries are merged after the identifiers and type, so a tracker key named
        // "type" would replace the value written above.
        AdInstance adContext = this.adContext;
        bundle.putAll(adContext.getAdUnit().getTracker());
        AttributionParams.putAttributionExtras(bundle, adContext.getAttribution());
        return bundle;
    }
}
