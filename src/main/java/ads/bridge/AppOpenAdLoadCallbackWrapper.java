package ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdLoadCallbackWrapper extends AppOpenAd.AppOpenAdLoadCallback implements EventPayload {
    public final AppOpenAd.AppOpenAdLoadCallback delegate;

    public AppOpenAdLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback) {
        this.delegate = appOpenAdLoadCallback;
    }

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }
}
