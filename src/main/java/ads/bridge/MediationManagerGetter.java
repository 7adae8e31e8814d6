package ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class MediationManagerGetter implements Function3 {

    public final AdTypeHolder handler;

    public MediationManagerGetter(AdTypeHolder demandSourceOwner) {
        handler = demandSourceOwner;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        handler.getClass();
        return MediationManager.Companion.getInstance();
    }
}
