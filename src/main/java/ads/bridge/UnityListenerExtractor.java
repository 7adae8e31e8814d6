package ads.bridge;

import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

/**
 * Returns {@code UnityAds#getListener}.
 */
public final class UnityListenerExtractor implements Function3 {
    public final UnityOwner owner;

    public UnityListenerExtractor(UnityOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList inputArray, CallContext context) {
        owner.getClass();

        return UnityAds.getListener();
    }
}
