package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRemoverFunction implements Function3 {
    public final AppHolder owner;

    public UnityListenerRemoverFunction(AppHolder appHolder) {
        this.owner = appHolder;
    }

    @Override
    public final Object invoke(ArrayList arg, CallContext context) {
        IUnityAdsListener listener = (IUnityAdsListener) arg.get(0);

        this.owner.getClass();

        UnityAds.removeListener(listener);
        return null;
    }
}
