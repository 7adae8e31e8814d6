package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class ResponseInfoExtractor implements Function3 {
  public final int mode;
  public final AbstractBridge adapter;

  public ResponseInfoExtractor(AbstractBridge adapter, int mode) {
    this.mode = mode;
    this.adapter = adapter;
  }

  @Override
  public final Object invoke(ArrayList arguments, CallContext ctx) {
    switch (mode) {
      case 0:
        RewardedInterstitialAd rewardedInterstitialAd = ArgumentUtils.getArgument(arguments, 0,
            RewardedInterstitialAd.class);
        return rewardedInterstitialAd.getResponseInfo();
      default:
        AppLovinNativeAdImpl nativeAd = (AppLovinNativeAdImpl) arguments.get(0);
        return nativeAd.getMainImageUri();
    }
  }
}
