/*
 * Runnable that carries three untyped arguments and an operation code, and on run casts the
 * arguments to the types that code expects before dispatching one of three actions. Code 0 merges
 * an impression's data into an interstitial's attribution, stores the merged value back and sends
 * an analytics report built from it before dropping the impression listener. Code 1 forwards its
 * three arguments to a fullscreen-ad callback. Any other code reports a load failure to the
 * pending callback map chosen by the preload listener's format, removing the entry for the ad unit
 * id.
 */
package ads.attribution;

import ad.attribution.AdAttributionResolver;
import app.ads.jallevan.AdReportRegistry;
import app.valtara.preload.AdPreloadHelper;
import app.ads.reward.BaseAdWrapper;
import app.interstitial.BaseAd;
import app.jallevan.report.JallevanReport;
import ads.callbacks.ShowListener;
import ads.util.AdHelper;

import biz.jallevan.network.ImpressionData;

import com.applovin.impl.g3_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.kk.valtara.config.AdUnit;
import com.kk.valtara.data.AdAttribution;

/**
 * The type each argument must have depends on opType; a wrong pairing fails with
 * ClassCastException only when run() executes.
 */
public final class AttributionTask implements Runnable {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int opType;

    public AttributionTask(Object obj, Object obj2, Object obj3, int i) {
        this.opType = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opType) {
            case 0:
                JallevanInterstitialAd viewModel = (JallevanInterstitialAd) this.arg1;
                AdAttribution attribution = viewModel.getAttribution();
                ImpressionData impressionData = (ImpressionData) this.arg0;
                // The resolver gets both the fresh impression and the current attribution, and its
                // result replaces the stored one before the report is built, so the report and the
                // view model carry the same attribution.
                AdAttribution resolvedAttribution = AdAttributionResolver.INSTANCE.resolveAttribution(impressionData, attribution);
                viewModel.updateAttribution(resolvedAttribution);
                // arg2 must be the AdUnit the impression belongs to; the report id comes from the
                // view model.
                JallevanReport report = new JallevanReport(viewModel.getReportOid(), 0, (AdUnit) this.arg2, impressionData, resolvedAttribution);
                AdReportRegistry.sendAnalyticsReport(report);
                // Reached only if sendAnalyticsReport returns normally; an exception there leaves
                // the impression listener registered.
                viewModel.removeListener();
                return;
            case 1:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) this.arg0, (g3_2) this.arg1, (MaxAd) this.arg2);
                return;
            default:
                AdPreloadHelper.PreloadListener listener = (AdPreloadHelper.PreloadListener) this.arg0;
                // getClass() is called only for its side effect: a null arg0 throws
                // NullPointerException here, before any map is touched.
                listener.getClass();
                LoadAdError loadAdError = (LoadAdError) this.arg2;
                int errorCode = loadAdError.a().d();
                String errorMessage = AdHelper.describeLoadError(loadAdError);
                String unitId = (String) this.arg1;
                // The listener's format decides which pending callback map is notified
                int format = listener.format;
                // Format 0 uses peldeRo, 1 uses adStates and 2 uses adLoaders; remove() takes the
                // entry out, so with format 1 and unit id "u" the first failure calls onLoadFailed
                // on adStates["u"] and a second failure for "u" finds nothing and does nothing.
                if (format != 0) {
                    if (format != 1) {
                        if (format == 2) {
                            ShowListener showListener = AdPreloadHelper.adLoaders.remove(unitId);
                            if (showListener != null) {
                                showListener.onShowFailed(errorCode, errorMessage);
                                break;
                            }
                        }
                    } else {
                        BaseAdWrapper baseAdWrapper = AdPreloadHelper.adStates.remove(unitId);
                        if (baseAdWrapper != null) {
                            baseAdWrapper.onLoadFailed(errorCode, errorMessage);
                            break;
                        }
                    }
                } else {
                    BaseAd baseAd = AdPreloadHelper.peldeRo.remove(unitId);
                    if (baseAd != null) {
                        baseAd.onAdUnitFailedToLoad(errorCode, errorMessage);
                        break;
                    }
                }
                break;
        }
    }
}
