/*
 * Builds a Bundle of the request identifiers plus cost count, type and layout, each turned into a
 * decimal string; no tracker or attribution extras are added.
 */
package ad.telemetry;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class CostEventBundle implements Function0<Bundle> {
    public final String requestId;
    public final String adFormat;
    public final int costCount;
    public final int type;
    public final long layout;

	/**
	 * The parameter order differs from the field order: cost count comes first and the format
	 * fourth, so positional arguments must follow this signature.
	 */
	public CostEventBundle(int cost_count, String requestId, int type, String adFormat, long layout) {
        this.requestId = requestId;
        this.adFormat = adFormat;
        this.costCount = cost_count;
        this.type = type;
        this.layout = layout;
    }

    @Override
	public final Bundle invoke() {
        Bundle bundle = new Bundle();
        AdAnalytics.INSTANCE.putIdentifiers(this.requestId, this.adFormat, bundle);
        bundle.putString("cost_cnt", String.valueOf(this.costCount));
        bundle.putString("type", String.valueOf(this.type));
        bundle.putString("layout", String.valueOf(this.layout));
        return bundle;
    }
}
