package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class AppIdFunction implements Function3 {
  public final BannerAdapter provider;

  public AppIdFunction(BannerAdapter provider) {
    this.provider = provider;
  }

  @Override
  public final Object invoke(ArrayList args, CallContext context) {
    TTAdConfig config = (TTAdConfig) args.get(0);
    provider.getClass();
    return config.getAppId();
  }
}
