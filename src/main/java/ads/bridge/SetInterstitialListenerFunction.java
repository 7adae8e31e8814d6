package ads.bridge;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class SetInterstitialListenerFunction implements Function3
{
    public final AdTypeHolder owner;

    public SetInterstitialListenerFunction(AdTypeHolder typeHolder) {
        this.owner = typeHolder;
    }

    @Override // ads.bridge.Function3
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        InterstitialListener interstitialListener = (InterstitialListener) arrayList.get(0);
        Interstitial.setInterstitialListener(interstitialListener);
        return null;
    }
}
