/*
 * Follows the same load path as the interstitial adapter, but for rewarded ads. RewardedAd.load
 * receives the ad unit id and a GamRequestFactory request, and RewardedLoadCallback receives the
 * outcome. No loaded ad is stored on the instance, so show answers with onShowFailed and destroy
 * does nothing.
 */
package ads.gam.adapter;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import adapter.gam.AdEventListener;
import adapter.gam.AdLoadListener2;
import adapter.gam.AdShowCallback;
import adapter.gam.IntegerCallback;
import adapter.gam.NetworkInfo2;
import adapter.gam.RewardedAdBase;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import errors.Log2;

public final class GamRewardedAd extends RewardedAdBase {

    public GamRewardedAd(
            NetworkInfo2 sdkType,
            AdsFormat adsFormat,
            Waterfall.Configuration.AdUnit adUnit,
            AdEventListener callback
    ) {
        super(sdkType, adsFormat, adUnit, callback);
    }

    @Override
    public final void load(Context context, IntegerCallback.Loader loadCallback) {
        RewardedAd.load(
                context,
                adUnit.getAdUnitId(),
                GamRequestFactory.create(adUnit),
                new RewardedLoadCallback()
        );
    }

    @Override
    public final void show(AdLoadListener2 ctx) {
        ((AdShowCallback) ctx).onShowFailed(Log2.create("Internal GAM rewarded object is null or not loaded"));
    }

    @Override
    public final void destroy() {}

    public static final class RewardedLoadCallback extends RewardedAdLoadCallback {
    }
}
