package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class CacheableUrlFunction implements Function3 {
    public final AppNodeHolder owner;

    public CacheableUrlFunction(AppNodeHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext callCtx) {
        Object arg0 = args.get(0);
        AdPayload.CacheableReplacement replacement = (AdPayload.CacheableReplacement) arg0;
        owner.getClass();
        return replacement.getUrl();
    }
}
