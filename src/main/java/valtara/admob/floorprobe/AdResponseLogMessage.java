/*
 * Builds a floor-probe response log line on demand. It joins the tag, the ad unit id, the
 * mediation group name from the response extras, the response id and the winning source and
 * instance. A null response or null source info prints "null" for those fields instead of
 * throwing.
 */
package valtara.admob.floorprobe;

import android.os.BaseBundle;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import kotlin.jvm.functions.Function0;

public final class AdResponseLogMessage implements Function0 {
    public final String tag;
    public final String adUnitId;
    public final ResponseInfo responseInfo;
    public final AdSourceResponseInfo adSourceResponseInfo;

    public AdResponseLogMessage(String tag, String adUnitId, ResponseInfo responseInfo, AdSourceResponseInfo adSourceResponseInfo) {
        this.tag = tag;
        this.adUnitId = adUnitId;
        this.responseInfo = responseInfo;
        this.adSourceResponseInfo = adSourceResponseInfo;
    }

    @Override
    public final Object invoke() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder = stringBuilder.append(this.tag);
        stringBuilder = stringBuilder.append(" AdMobFloorProbe NextGen response, adUnitId: ");
        stringBuilder = stringBuilder.append(this.adUnitId);
        stringBuilder = stringBuilder.append(", mediationGroup: ");
        ResponseInfo responseInfo = this.responseInfo;
        BaseBundle extras;
        String mediationGroup;
        // Extras are read only for a non-null response. Null extras, or a missing key in
        // getString, both yield null.
        if (responseInfo != null && (extras = responseInfo.d()) != null) {
            mediationGroup = extras.getString("mediation_group_name");
        } else {
            mediationGroup = null;
        }
        // StringBuilder.append of a null String writes the four characters "null", so a missing
        // group shows as "mediationGroup: null".
        stringBuilder = stringBuilder.append(mediationGroup);
        stringBuilder = stringBuilder.append(", responseId: ");
        // Each field is guarded on its own, so a null responseInfo still lets the winner fields
        // print.
        stringBuilder = stringBuilder.append(responseInfo != null ? responseInfo.e() : null);
        stringBuilder = stringBuilder.append(", winnerSource: ");
        // The winner source and instance both come from adSourceResponseInfo and read null
        // together when it is absent.
        stringBuilder = stringBuilder.append(this.adSourceResponseInfo != null ? this.adSourceResponseInfo.h() : null);
        stringBuilder = stringBuilder.append(", winnerInstance: ");
        stringBuilder = stringBuilder.append(this.adSourceResponseInfo != null ? this.adSourceResponseInfo.f() : null);
        return stringBuilder.toString();
    }
}
