package ads.bridge;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import java.util.ArrayList;

public final class FacebookLoaderHandler implements Function3 {

    public final AdSdkAdapter owner;

    public FacebookLoaderHandler(AdSdkAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        return DynamicLoaderFactory.getDynamicLoader();
    }
}
