package ads.bridge;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class PlacementsHandlerExtractor implements Function3 {
    public final AdTypeHolder placementsOwner;

    public PlacementsHandlerExtractor(AdTypeHolder placementsOwner) {
        this.placementsOwner = placementsOwner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        final var mediationManager = (MediationManager) args.get(0);
        return mediationManager.getPlacementsHandler();
    }
}
