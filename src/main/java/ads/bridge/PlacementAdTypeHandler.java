package ads.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class PlacementAdTypeHandler implements Function3 {

    public final AdTypeHolder owner;

    public PlacementAdTypeHandler(AdTypeHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        Placement placement = (Placement) args.get(0);
        return placement.getAdType();
    }
}
