/*
 * Adapts an Ad Manager interstitial to the InterstitialAdBase contract for one waterfall ad unit.
 * load passes the context, the unit's ad unit id and a request from GamRequestFactory to
 * AdManagerInterstitialAd.load, and InterstitialLoadCallback receives the result. The instance
 * keeps no reference to a loaded ad, so show reports a failure through the listener and destroy
 * has nothing to release.
 */
package ads.gam.adapter;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import adapter.gam.AdEventListener;
import adapter.gam.AdLoadListener2;
import adapter.gam.AdShowCallback;
import adapter.gam.IntegerCallback;
import adapter.gam.InterstitialAdBase;
import adapter.gam.NetworkInfo2;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import errors.Log2;

public final class GamInterstitialAd extends InterstitialAdBase {

    public GamInterstitialAd(
            NetworkInfo2 sdkType,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            AdEventListener callback
    ) {
        super(sdkType, adsFormat, adUnit, callback);
    }

    @Override
    public final void load(Context context, IntegerCallback.Loader loadCallback) {
        AdManagerInterstitialAd.load(
                context,
                adUnit.getAdUnitId(),
                GamRequestFactory.create(adUnit),
                new InterstitialLoadCallback()
        );
    }

    @Override
    public final void show(AdLoadListener2 ctx) {
        ((AdShowCallback) ctx).onShowFailed(Log2.create("Internal GAM interstitial object is null or not loaded"));
    }

    @Override
    public final void destroy() {}

    public static final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    }
}
