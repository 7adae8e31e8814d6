package ads.bridge;

import com.ironsource.mediationsdk.model.Placement;

import java.util.ArrayList;

/**
 * Extracts the placement-name String off a
 * {@link com.ironsource.mediationsdk.model.Placement} instance.
 *
 * It gets the Placement instance and returns {@code Placement.getPlacementName}, or null when there is none.
 */
public final class PlacementNameExtractor implements Function3 {
    public final ImpressionSource owner;

    public PlacementNameExtractor(ImpressionSource owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList inputArray, CallContext context) {
        // Cast to Placement object
        Placement placementObj = (Placement) inputArray.get(0);
        // Placement.getPlacementName
        owner.getClass();
        if (placementObj != null) {
            return placementObj.getPlacementName();
        }
        return null;
    }
}
