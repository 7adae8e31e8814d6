/*
 * Builds a log line on demand for one adapter in a floor-probe response. It records the bracketed
 * index, source, instance, adapter, latency and error code, domain and message.
 * adSourceResponseInfo is dereferenced with no check, while mediationError may be null and then
 * prints "null" for the three error fields.
 */
package valtara.admob.floorprobe;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;
import com.google.android.libraries.ads.mobile.sdk.common.MediationAdError;

import kotlin.jvm.functions.Function0;

public final class AdSourceErrorLogMessage implements Function0 {
    public final String tag;
    public final int adapterIndex;
    public final AdSourceResponseInfo adSourceResponseInfo;
    public final MediationAdError mediationError;

    public AdSourceErrorLogMessage(String tag, int adapterIndex, AdSourceResponseInfo adSourceResponseInfo, MediationAdError mediationError) {
        this.tag = tag;
        this.adapterIndex = adapterIndex;
        this.adSourceResponseInfo = adSourceResponseInfo;
        this.mediationError = mediationError;
    }

    @Override
    public final Object invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder = stringBuilder.append(this.tag);
        stringBuilder = stringBuilder.append(" AdMobFloorProbe NextGen adapter[");
        // append(int) prints the index plainly; for example, index 2 gives "adapter[2], source: ".
        stringBuilder = stringBuilder.append(this.adapterIndex);
        stringBuilder = stringBuilder.append("], source: ");
        // A null adSourceResponseInfo throws NullPointerException only when the message is
        // invoked, not when it is constructed.
        stringBuilder = stringBuilder.append(this.adSourceResponseInfo.h());
        stringBuilder = stringBuilder.append(", instance: ");
        stringBuilder = stringBuilder.append(this.adSourceResponseInfo.f());
        stringBuilder = stringBuilder.append(", adapter: ");
        stringBuilder = stringBuilder.append(this.adSourceResponseInfo.b());
        stringBuilder = stringBuilder.append(", latencyMillis: ");
        stringBuilder = stringBuilder.append(this.adSourceResponseInfo.g());
        stringBuilder = stringBuilder.append(", errorCode: ");
        // Each error field checks mediationError separately, so a missing error leaves "errorCode:
        // null, errorDomain: null, errorMessage: null".
        stringBuilder = stringBuilder.append(this.mediationError != null ? this.mediationError.a() : null);
        stringBuilder = stringBuilder.append(", errorDomain: ");
        stringBuilder = stringBuilder.append(this.mediationError != null ? this.mediationError.b() : null);
        stringBuilder = stringBuilder.append(", errorMessage: ");
        stringBuilder = stringBuilder.append(this.mediationError != null ? this.mediationError.c() : null);
        return stringBuilder.toString();
    }
}
