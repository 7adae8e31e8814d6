package ads.bridge;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityAdsListenerRegistrar implements Function3 {

    public final AppHolder host;

    public UnityAdsListenerRegistrar(AppHolder host) {
        this.host = host;
    }

    @Override
    public Object invoke(ArrayList argsList, CallContext callContext) {
        IUnityAdsListener listener = (IUnityAdsListener)argsList.get(0);
        UnityAds.addListener(listener);
        return null;
    }
}
