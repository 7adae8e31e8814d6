/*
 * Wraps a Google Ad Manager banner for one waterfall ad unit. load builds an AdManagerAdView that
 * fills its parent and sets it up with the unit's ad unit id, the listeners and the size given at
 * construction. It then requests an ad using a request that GamRequestFactory builds from the same
 * unit. getView hands that view to the caller to attach, and destroy releases it. The view field
 * is the only state these calls share, so getView returns null before load and after destroy.
 */
package ads.gam.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import adapter.gam.IntegerCallback;
import adapter.gam.ViewAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.GAMAdapter;
import io.bidmachine.protobuf.Waterfall;

public final class GamBannerAd extends ViewAd {

    /**
     * Fixed at construction and applied to every view that load creates.
     */
    public final AdSize adSize;
    public AdManagerAdView adView;

    public GamBannerAd(
            GAMAdapter.a_2 sdkType,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            IntegerCallback.Listener iLoadCallback,
            AdSize adSize
    ) {
        super(sdkType, adsFormat, adUnit, iLoadCallback);
        this.adSize = adSize;
    }

    @Override
    public final void load(Context context, IntegerCallback.Loader loadCallback) {
        // Each load call creates a new view and replaces the reference; the previous view is not
        // destroyed here.
        adView = new AdManagerAdView(context);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        adView.setAdUnitId(adUnit.getAdUnitId());
        adView.setAdListener(new BannerAdListener2());
        adView.setOnPaidEventListener(new BannerPaidEventListener());
        adView.setAdSize(adSize);
        adView.loadAd(GamRequestFactory.create(adUnit));
    }

    @Override
    public final View getView() {
        return adView;
    }

    @Override
    public final void destroy() {
        if (adView != null) {
            // The paid-event listener is detached before the view is destroyed, and the field is
            // then nulled so a repeated destroy call skips this block.
            adView.setOnPaidEventListener(null);
            adView.destroy();
            adView = null;
        }
    }

    public static final class BannerPaidEventListener implements OnPaidEventListener {

        @Override
        public void onPaidEvent(AdValue adValue) {
        }
    }

    public static final class BannerAdListener2 extends AdListener {
    }
}
