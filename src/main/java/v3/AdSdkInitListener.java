package v3;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import ue.ValtaRaLoader;

/**
 * AppLovin's initialization callback: runs the pending first-load callback of the entry screen
 * once, then drops it.
 */
public final class AdSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final AdSdkInitListener INSTANCE = new AdSdkInitListener();

    private AdSdkInitListener() {
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        ValtaRaLoader.LoadListener listener = ValtaRaLoader.listener;
        ValtaRaLoader.listener = null;
        if (listener != null) {
            listener.onLoaded();
        }
    }
}
