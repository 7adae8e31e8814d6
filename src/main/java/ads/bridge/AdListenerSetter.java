package ads.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class AdListenerSetter implements Function3 {

    public final AdSdkAdapter owner;

    public AdListenerSetter(AdSdkAdapter viewOwner) {
        owner = viewOwner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        owner.getClass();
        ((AdView) list.get(0)).setAdListener((AdListener) list.get(1));
        return null;
    }
}
