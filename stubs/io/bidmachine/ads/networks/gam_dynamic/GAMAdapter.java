// Stand-in for io.bidmachine.ads.networks.gam_dynamic.GAMAdapter of BidMachine's GAM network adapter (not
// served here): only its network info type a_2 is named, whose field a (the network name) the project's
// GamWaterfallManager reads.
package io.bidmachine.ads.networks.gam_dynamic;

public final class GAMAdapter {
    private GAMAdapter() {}

    public static final class a_2 {
        public final String a;

        public a_2(String a) {
            this.a = a;
        }
    }
}
