package ads.bridge;

import com.unity3d.ads.UnityAdsBaseOptions;
import com.unity3d.ads.UnityAdsLoadOptions;

import java.util.ArrayList;

public final class LoadOptionsDataExtractor implements Function3 {
    public final UnityOwner owner;

    public LoadOptionsDataExtractor(UnityOwner unityOwner) {
        this.owner = unityOwner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        UnityAdsBaseOptions unityAdsBaseOptions = (UnityAdsLoadOptions) arrayList.get(0);
        this.owner.getClass();
        return unityAdsBaseOptions.getData();
    }
}
