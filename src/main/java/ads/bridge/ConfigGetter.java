package ads.bridge;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.ArrayList;

public final class ConfigGetter implements Function3 {
    public final BannerAdapter config;

    public ConfigGetter(BannerAdapter config) {
        this.config = config;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        TTAdConfig adConfig = (TTAdConfig) args.get(0);
        this.config.getClass();
        return adConfig.getData();
    }
}
