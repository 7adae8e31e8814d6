/*
 * Runnable that, when run, merges the SDK response info with an existing attribution, stores the
 * merged attribution on the shown native ad, tells an optional listener about a click with it, and
 * forwards an AdmobReport tagged with code 4 for that ad. All four inputs are fixed at
 * construction.
 */
package ads.nativeshow;

import ads.admob.AdsUtils;

import taltatec.EmbeddedAdListener;

import admob.report.AdmobReport;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.kk.valtara.data.AdAttribution;

import ads.model.AdInstance;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AttributionReportTask implements Runnable {
    public final ResponseInfo responseInfo;
    public final AdAttribution attribution;
    public final NativeAdShower embeddedAd;
    public final EmbeddedAdListener listener;

    public AttributionReportTask(ResponseInfo responseInfo, AdAttribution attribution, NativeAdShower embeddedAd, EmbeddedAdListener listener) {
        this.responseInfo = responseInfo;
        this.attribution = attribution;
        this.embeddedAd = embeddedAd;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AtomicBoolean atomicBoolean = AdsUtils.initialized;
        AdAttribution resolveAttribution = AdsUtils.resolveAttribution(this.responseInfo, this.attribution);
        AdInstance adInstance = this.embeddedAd;
        adInstance.updateAttribution(resolveAttribution);
        EmbeddedAdListener embeddedAdListener = this.listener;
        // The listener is optional: a null listener only skips the click callback, and the report
        // below is still forwarded.
        if (embeddedAdListener != null) {
            embeddedAdListener.onEmbeddedAdClicked(resolveAttribution);
        }
        // The report carries the same resolved attribution that was just stored on the ad, so the
        // listener, the ad and the report all see identical data.
        AdsUtils.forwardReport(new AdmobReport(adInstance.getReportOid(), 4, adInstance.getAdUnit().getValue(), resolveAttribution, null));
    }
}
