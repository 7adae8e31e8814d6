package ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class PlacementsHandlerExtractor implements Function3 {
    public final DemandSourceOwner placementsOwner;

    public PlacementsHandlerExtractor(DemandSourceOwner placementsOwner) {
        this.placementsOwner = placementsOwner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        final var mediationManager = (MediationManager) args.get(0);
        return mediationManager.getPlacementsHandler();
    }
}
