package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;

import java.util.HashMap;

public final class UnityAdsProvider extends AbstractBridge {
  public static final String activityNameOne = StringFog.decrypt("", ""),
      activityNameTwo = StringFog.decrypt("", "");
  public static final String bannerNameOne = StringFog.decrypt("", ""),
      bannerNameTwo = StringFog.decrypt("", "");

  @Override
  public final String computeDefaultName() {
    final String version = UnityAds.getVersion();
    if (version != null) {
      return version.split(StringFog.decrypt("", ""))[0];
    }
    return null;
  }

  @Override
  public final HashMap createFunctions() {
    return new HashMap<>();
  }

  // Maps the known class names to the matching Unity Ads classes.
  @Override
  public final Class loadClass(String name) {
    Class loadedClass = null;
    switch (name.hashCode()) {
      case 252148886:
        if (name.equals(activityNameOne)) {
          loadedClass = AdUnitActivity.class;
        }
        break;

      case 1067215379:
        if (name.equals(bannerNameTwo)) {
          loadedClass = BannerView.class;
        }
        break;

      case 961844241:
        if (name.equals(bannerNameOne)) {
          loadedClass = BannerView.class;
        }
        break;

      case 1531208100:
        if (name.equals(activityNameTwo)) {
          loadedClass = AdUnitActivity.class;
        }
        break;
    }
    return loadedClass;
  }

  public UnityAdsProvider(String version) {
    super(version);
  }
}
