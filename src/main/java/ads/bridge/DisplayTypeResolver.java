package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class DisplayTypeResolver implements Function3 {
  public final int mode;
  public final AbstractBridge adapter;

  public DisplayTypeResolver(AbstractBridge adapter, int mode) {
    this.mode = mode;
    this.adapter = adapter;
  }

  @Override
  public final Object invoke(ArrayList arguments, CallContext ctx) {
    switch (mode) {
      case 0:
        return ((Ad.Display) arguments.get(0)).getAdm();
      default:
        String name = (String) arguments.get(0);
        switch (name.hashCode()) {
          case -1372958932:
            if (name.equals(StringFog.decrypt("", ""))) {
              return UnitDisplayType.INTERSTITIAL;
            }
            break;
          case 73622449:
            if (name.equals(StringFog.decrypt("", ""))) {
              return UnitDisplayType.MRECT;
            }
            break;
          case 1951953708:
            if (name.equals(StringFog.decrypt("", ""))) {
              return UnitDisplayType.BANNER;
            }
            break;
          case -2032180703:
            if (name.equals(StringFog.decrypt("", ""))) {
              return UnitDisplayType.DEFAULT;
            }
            break;
          case -77725029:
            if (name.equals(StringFog.decrypt("", ""))) {
              return UnitDisplayType.LANDSCAPE;
            }
            break;
          case -1201514634:
            if (name.equals(StringFog.decrypt("", ""))) {
              return UnitDisplayType.VERTICAL;
            }
            break;
          case -1841345251:
            if (name.equals(StringFog.decrypt("", ""))) {
              return UnitDisplayType.SQUARE;
            }
            break;
          case 543046670:
            if (name.equals(StringFog.decrypt("", ""))) {
              return UnitDisplayType.REWARDED;
            }
            break;
          default:
            break;
        }
        return null;
    }
  }
}
