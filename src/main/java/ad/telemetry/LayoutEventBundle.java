/*
 * Extends the attributed event payload with layout and level. Identifiers and type go in first,
 * then the AdInstance's tracker extras and attribution extras, then layout and level as decimal
 * strings.
 */
package ad.telemetry;

import android.os.Bundle;

import ads.model.AdInstance;

import kotlin.jvm.functions.Function0;

public final class LayoutEventBundle implements Function0<Bundle> {
    public final String requestId;
    public final String adFormat;
    public final int type;
    public final AdInstance adContext;
    public final long layout;
    public final int level;

	public LayoutEventBundle(String requestId, String adFormat, int type, AdInstance adContext, long layout, int level) {
        this.requestId = requestId;
        this.adFormat = adFormat;
        this.type = type;
        this.adContext = adContext;
        this.layout = layout;
        this.level = level;
    }

    @Override
	public final Bundle invoke() {
        Bundle bundle = new Bundle();
        AdAnalytics.INSTANCE.putIdentifiers(this.requestId, this.adFormat, bundle);
        bundle.putString("type", String.valueOf(this.type));
        AdInstance adContext = this.adContext;
        bundle.putAll(adContext.getAdUnit().getTracker());
        AttributionParams.putAttributionExtras(bundle, adContext.getAttribution());
        // Layout and level are written after the tracker merge, so they win over any tracker key
        // of the same name, while "type" can still be overwritten by one.
        bundle.putString("layout", String.valueOf(this.layout));
        bundle.putString("level", String.valueOf(this.level));
        return bundle;
    }
}
