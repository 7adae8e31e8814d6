package ads.bridge;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.ArrayList;
import java.util.Objects;

public final class DisplayListenerFunction implements Function3 {
    public final AdSizeProvider owner;

    public DisplayListenerFunction(AdSizeProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext context) {
        AdViewController controller = (AdViewController) list.get(0);
        AppLovinAdDisplayListener listener = (AppLovinAdDisplayListener) list.get(1);
        AdSizeProvider provider = this.owner;
        Objects.requireNonNull(provider);
        controller.setAdDisplayListener(listener);
        return null;
    }
}
