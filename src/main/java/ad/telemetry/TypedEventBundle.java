/*
 * Builds an event Bundle from the identifiers, the type as a string and the ad unit's tracker
 * extras. It then adds attribution extras with no attribution object, since only an AdUnit is
 * held.
 */
package ad.telemetry;

import android.os.Bundle;

import com.kk.valtara.config.AdUnit;

import kotlin.jvm.functions.Function0;

public final class TypedEventBundle implements Function0<Bundle> {
    public final String requestId;
    public final String adFormat;
    public final int type;
    public final AdUnit adUnit;

	public TypedEventBundle(String requestId, String adFormat, int type, AdUnit adUnit) {
        this.requestId = requestId;
        this.adFormat = adFormat;
        this.type = type;
        this.adUnit = adUnit;
    }

    @Override
	public final Bundle invoke() {
        Bundle bundle = new Bundle();
        AdAnalytics.INSTANCE.putIdentifiers(this.requestId, this.adFormat, bundle);
        bundle.putString("type", String.valueOf(this.type));
        bundle.putAll(this.adUnit.getTracker());
        // Passes the same explicit null as LevelEventBundle; this payload differs from that one
        // only by leaving out "level".
        AttributionParams.putAttributionExtras(bundle, null);
        return bundle;
    }
}
