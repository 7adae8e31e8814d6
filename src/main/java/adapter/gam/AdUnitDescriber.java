package adapter.gam;

import androidx.annotation.NonNull;

import io.bidmachine.protobuf.Waterfall;

/**
 * Static helper that produces text of the form "adUnitId - <id>, price - <price>".
 */
public class AdUnitDescriber {

    /**
     * Builds a descriptive string for an ad unit
     */
    @NonNull
    public static String describeAdUnit(
            @NonNull Waterfall.Configuration.AdUnit adUnit
    ) {
        return "adUnitId - " + adUnit.getAdUnitId() +
                ", price - " + adUnit.getPrice();
    }

}
