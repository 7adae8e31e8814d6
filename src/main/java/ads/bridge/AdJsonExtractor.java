package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AdJsonExtractor implements Function3 {
  public final AdCreativeHolder source;

  public AdJsonExtractor(AdCreativeHolder source) {
    this.source = source;
  }

  @Override
  public final Object invoke(ArrayList arguments, CallContext ctx) {
    final Ad ad = (Ad) arguments.get(0);
    try {
      return ad.toJson();
    } catch (Exception e) {
      return null;
    }
  }
}
