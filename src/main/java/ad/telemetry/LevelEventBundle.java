/*
 * Builds an event Bundle with the identifiers and with type and level as strings. It then adds the
 * ad unit's tracker extras and attribution extras computed without an attribution object.
 */
package ad.telemetry;

import android.os.Bundle;

import com.kk.valtara.config.AdUnit;

import kotlin.jvm.functions.Function0;

public final class LevelEventBundle implements Function0<Bundle> {
    public final String requestId;
    public final String adFormat;
    public final int type;
    public final int level;
    public final AdUnit adUnit;

	/**
	 * The parameters run type, level, adUnit, requestId, adFormat, unlike the field order, so
	 * positional arguments must follow this signature.
	 */
	public LevelEventBundle(int type, int level, AdUnit adUnit, String requestId, String adFormat) {
        this.requestId = requestId;
        this.adFormat = adFormat;
        this.type = type;
        this.level = level;
        this.adUnit = adUnit;
    }

    @Override
	public final Bundle invoke() {
        Bundle bundle = new Bundle();
        AdAnalytics.INSTANCE.putIdentifiers(this.requestId, this.adFormat, bundle);
        bundle.putString("type", String.valueOf(this.type));
        bundle.putString("level", String.valueOf(this.level));
        bundle.putAll(this.adUnit.getTracker());
        // Null is passed because only an AdUnit is held; there is no AdInstance to take
        // attribution from.
        AttributionParams.putAttributionExtras(bundle, null);
        return bundle;
    }
}
