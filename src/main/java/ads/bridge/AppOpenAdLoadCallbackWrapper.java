package ads.bridge;

import com.google.android.gms.ads.LoadAdError;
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

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        this.delegate.onAdLoaded(appOpenAd);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.delegate.onAdFailedToLoad(loadAdError);
    }
}
