/*
 * Runnable run on an impression. It resolves attribution from the impression data and the ad's
 * existing attribution, stores the result on the ad, and sends an analytics report tagged with
 * code 1. It then detaches the ad's impression listener from the emitter.
 */
package impression;

import app.ads.jallevan.AdReportRegistry;
import app.jallevan.report.JallevanReport;
import ad.attribution.AdAttributionResolver;
import biz.jallevan.network.ImpressionData;
import biz.jallevan.network.ImpressionsEmitter;

import com.kk.valtara.config.AdUnit;
import com.kk.valtara.data.AdAttribution;

public final class ImpressionReportTask implements Runnable {
    public final ImpressionData impressionData;
    public final FakeRewardedAd adHolder;
    public final AdUnit adUnit;

    public ImpressionReportTask(ImpressionData impressionData, FakeRewardedAd adHolder, AdUnit adUnit) {
        this.impressionData = impressionData;
        this.adHolder = adHolder;
        this.adUnit = adUnit;
    }

    @Override
    public final void run() {
        FakeRewardedAd fakeRewardedAd = this.adHolder;
        AdAttribution existingAttribution = fakeRewardedAd.getAttribution();
        ImpressionData impressionData = this.impressionData;
        // The resolved value replaces the stored attribution before the report is built, so the
        // report and the ad agree.
        AdAttribution resolveAttribution = AdAttributionResolver.INSTANCE.resolveAttribution(impressionData, existingAttribution);
        fakeRewardedAd.updateAttribution(resolveAttribution);
        AdReportRegistry.sendAnalyticsReport(new JallevanReport(fakeRewardedAd.getReportOid(), 1, this.adUnit, impressionData, resolveAttribution));
        ImpressionForwarder impressionListener = fakeRewardedAd.getImpressionListener();
        if (impressionListener != null) {
            // A failed removal is swallowed so it cannot affect the report already sent; a null
            // listener skips removal entirely.
            try {
                ImpressionsEmitter.removeListener(impressionListener);
            } catch (Exception ignored) {
            }
        }
    }
}
