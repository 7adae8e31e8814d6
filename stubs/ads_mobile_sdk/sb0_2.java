// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project reads preloaded full-screen ads through; not served.
package ads_mobile_sdk;

import java.util.function.Supplier;

/** The SDK's component graph; P0 provides the store of preloaded ads. */
public final class sb0_2 {
    static final sb0_2 INSTANCE = new sb0_2();
    private final xj2 store = new xj2();
    public final Supplier<Object> P0 = () -> store;

    private sb0_2() {}
}
