package ads.bridge;

import com.unity3d.ads.core.data.model.AdObject;

import java.util.ArrayList;

public final class TrackingTokenGetter implements Function3 {
    public final AppHolder source;

    public TrackingTokenGetter(AppHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        AdObject adObject = (AdObject) args.get(0);
        this.source.getClass();
        return adObject.getTrackingToken().toByteArray();
    }
}
