// Stand-in for an internal class of Google Mobile Ads next-generation SDK (package ads_mobile_sdk): the default-network callback of its network monitor (e32); not served.
package ads_mobile_sdk;

import android.net.ConnectivityManager;

/** The monitor's network callback; it keeps no network state here, as nothing reads it. */
public final class d32 extends ConnectivityManager.NetworkCallback {
    public final e32 monitor;

    public d32(e32 monitor) {
        this.monitor = monitor;
    }
}
