package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdQualityManager2 {
    public static final String encodedKey;
    public static final AdQualityManager2 instance;
    public volatile SecureConfigLoader client;
    public final Object lock = new Object();


    static {
        encodedKey = StringFog.decrypt("", "");
        instance = new AdQualityManager2();
    }


    public final void reset() {
        Object lock = this.lock;
        synchronized (lock) {
            this.client = null;
            SessionState2 state = SessionState2.instance;
            synchronized (state) {
                state.identifier = null;
                state.started = false;
            }
        }
    }

    public final void initialize(Context context, String sdkKey) {
        synchronized (lock) {
            if (this.client == null) {
                sdkKey = StringUtils.normalize(sdkKey);
                ProviderKey providerKey = new ProviderKey(IronSourceAdQuality.getSDKVersion(), sdkKey);
                SecureConfigLoader loader = new SecureConfigLoader(providerKey);
                UncompressedPoint point = UncompressedPoint.fromHex(encodedKey);
                loader.clock.entries.put(1, point);
                loader.init(context);
                this.client = loader;
            }

        }
    }
}
