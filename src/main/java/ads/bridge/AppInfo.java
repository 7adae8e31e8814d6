package ads.bridge;

import android.content.Context;

/** The app a session's scripts run for: the app key the SDK was started with and the app's package. */
public final class AppInfo {
    public final String appKey;
    public final String appId;

    public AppInfo(Context context) {
        AdConfig3 state = AdQualityManager.getInstance().state;
        synchronized (state) {
            this.appKey = state.appKey;
        }
        this.appId = context.getPackageName();
    }
}
