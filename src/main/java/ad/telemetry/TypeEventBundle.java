/*
 * Builds the same payload as the attributed event bundle, but the ad unit and attribution come
 * from an AdUnitState. The identifiers and type string go in first, then the tracker extras and
 * attribution extras, in that order.
 */
package ad.telemetry;

import android.os.Bundle;

import ads.state.AdUnitState;

import kotlin.jvm.functions.Function0;

public final class TypeEventBundle implements Function0<Bundle> {
    public final String requestId;
    public final String adFormat;
    public final int type;
    public final AdUnitState adContext;

	public TypeEventBundle(String requestId, String adFormat, int type, AdUnitState adContext) {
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
        // The ad unit and attribution are read from the state object when invoke runs, not when
        // this object is created.
        AdUnitState adContext = this.adContext;
        bundle.putAll(adContext.getAdUnit().getTracker());
        AttributionParams.putAttributionExtras(bundle, adContext.getAttribution());
        return bundle;
    }
}
