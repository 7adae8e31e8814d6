package ads.bridge;

import bidding.LoadedAd;
import bidding.LoadedAdListener;

import io.bidmachine.BidMachineAd;

import java.util.ArrayList;

public final class BidMachineListenerSetter implements Function3 {
  public final AdExtractorBase provider;

  public BidMachineListenerSetter(AdExtractorBase provider) {
    this.provider = provider;
  }

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    BidMachineAd ad = (LoadedAd) args.get(0);
    LoadedAdListener listener = (LoadedAdListener) args.get(1);
    provider.getClass();
    ad.setListener(listener);
    return null;
  }
}
