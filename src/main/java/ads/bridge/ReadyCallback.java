package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReadyCallback implements AdController {

    public final SdkInitTask host;
    public final String key;

    public ReadyCallback(final SdkInitTask host, final String key) {
        this.host = host;
        this.key = key;
    }

    @Override
    public final void onReady() {
        boolean enabled = false;

        final SdkConfig config = CacheProvider.getInstance();

        AdRule rule = null;
        final String experimentName = StringFog.decrypt("", "");
        if (experimentName != null) {
            rule = (AdRule) config.getExperiments().get(experimentName);
        }
        if (rule != null) {
            enabled = rule.matches(this.key);
        }
        if (enabled) {
            final SdkInitTask owner = this.host;
            owner.sdkState.markPending();
        }
    }
}
