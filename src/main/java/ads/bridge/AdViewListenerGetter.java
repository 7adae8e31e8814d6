package ads.bridge;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class AdViewListenerGetter implements Function3 {

  public final AdViewHolder2 source;

  public AdViewListenerGetter(AdViewHolder2 source) {
    this.source = source;
  }

  @Override
  public final Object invoke(ArrayList arguments, CallContext ctx) {
    final AdView adView = ArgumentUtils.getArgument(arguments, 0, AdView.class);
    return adView.getAdListener();
  }
}
