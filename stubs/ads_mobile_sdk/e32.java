// Stand-in for an internal class of Google Mobile Ads next-generation SDK (package ads_mobile_sdk): its network monitor, which app.ads.TaskRunnable 0 registers for network changes; not served.
package ads_mobile_sdk;

import android.content.Context;

/** The SDK's network monitor; the stand-in SDK never creates one. */
public final class e32 {
    /** The context whose connectivity service the monitor's callback registers with. */
    public final Context a;

    public e32(Context context) {
        this.a = context;
    }
}
