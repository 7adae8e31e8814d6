package ads.bridge;

import com.applovin.adview.AppLovinAdView;

import java.util.ArrayList;

public final class AdViewControllerGetter implements Function3 {

  public final AdSizeProvider owner;

  public AdViewControllerGetter(AdSizeProvider owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke(ArrayList arguments, CallContext ctx) {
    final AppLovinAdView adView = (AppLovinAdView) arguments.get(0);
    return adView.getAdViewController();
  }
}
