package ads.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.ArrayList;

public final class InterstitialFunction implements Function3 {
  public final int kind;
  public final AbstractBridge target;

  public InterstitialFunction(final AbstractBridge target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(final ArrayList args, final CallContext context) {
    switch (this.kind) {
      case 0:
        return target.nameOverride != null;
      default:
        AppLovinInterstitialAdDialog dialog = (AppLovinInterstitialAdDialog) (args.get(0));
        AppLovinAdVideoPlaybackListener listener = (AppLovinAdVideoPlaybackListener) (args.get(1));
        ((AdSizeProvider) target).getClass();
        dialog.setAdVideoPlaybackListener(listener);
        return null;
    }
  }
}
