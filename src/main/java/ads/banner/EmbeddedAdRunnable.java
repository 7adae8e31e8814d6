/*
 * Runs one of two deferred ad actions, and the constructor used fixes which one. The first
 * constructor sets kind 0: on run it resolves the click attribution from the response info,
 * notifies the EmbeddedAdListener if one was given, and forwards an AdmobReport built from the
 * banner's report oid, ad format and label. The second constructor sets kind 1: it registers a
 * DetailStateLambda for the loader's ad unit and label on the controller's callback hub, then
 * starts the load with the activity and load parameters.
 */
package ads.banner;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.kk.valtara.config.AdUnit;
import com.kk.valtara.data.AdAttribution;

import ad.scene.AdSequenceController;

import taltatec.EmbeddedAdListener;

import ads.admob.AdsUtils;
import ads.request.AdLoader;
import ads.request.LoadParams;

import admob.report.AdmobReport;

import app.wallpaper.detail.DetailStateLambda;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EmbeddedAdRunnable implements Runnable {

    // 0 reports an embedded ad click, 1 registers a listener and starts a load
    public final int kind;
    /**
     * The four Object fields hold different types per kind, and run casts them back by position.
     * For kind 1, attribution holds the AdLoader, context the Activity and listener the
     * LoadParams.
     */
    public final Object subject;
    public final Object attribution;
    public final Object context;
    public final Object listener;
    public final String label;

    public EmbeddedAdRunnable(ResponseInfo subject, AdAttribution attribution,
                              EmbeddedAdListener context, BannerAdView2 listener, String label) {
        this.kind = 0;
        this.subject = subject;
        this.attribution = attribution;
        this.context = context;
        this.listener = listener;
        this.label = label;
    }

    public EmbeddedAdRunnable(AdSequenceController subject, AdLoader attribution,
                              String label, Activity context, LoadParams listener) {
        this.kind = 1;
        this.subject = subject;
        this.attribution = attribution;
        this.label = label;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (kind) {
          case 0: {
            AtomicBoolean flag = AdsUtils.initialized;
            final AdAttribution resolved = AdsUtils.resolveAttribution(
                    (ResponseInfo) subject, (AdAttribution) attribution);
            // A null listener skips only the notification; the report below is still forwarded.
            if (context != null) {
                ((EmbeddedAdListener) context)
                        .onEmbeddedAdClicked(resolved);
            }
            BannerAdView2 bannerAd = (BannerAdView2) listener;
            AdsUtils.forwardReport(
                    new AdmobReport(bannerAd.getReportOid(), bannerAd.getAdFormat(), label, resolved, null));
            break;
          }
          case 1:
          default: {
            AdLoader adLoader = (AdLoader) attribution;
            AdUnit adUnit = adLoader.getAdUnit();
            AdSequenceController ctrl = (AdSequenceController) subject;
            // Calling getClass on a null controller throws NullPointerException, before anything
            // is registered or loaded.
            ctrl.getClass();
            DetailStateLambda listener = new DetailStateLambda(ctrl, 7);

            // Registration happens before load is called, so the listener is already on the hub
            // when the load starts.
            ctrl.callbackHub.register(adUnit, label, listener);

            LoadParams loadParams = (LoadParams) this.listener;
            Activity ctx = (Activity) this.context;
            adLoader.load(ctx, loadParams);
            break;
          }
        }
    }
}
