package ads.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class LoadAdTask extends BaseTask2 {
    public final AbstractBridge config;
    public final BaseTask2 fallback;

    public final SessionState adSource;

    public final SdkBridge adManager;
    public final boolean autoPlay;

    public final ComponentDescriptor adRequest;
    public final String placement;
    public final String sessionId;

    public LoadAdTask(SdkBridge adManager, SessionState adSource, ComponentDescriptor adRequest, String placement, boolean autoPlay, BaseTask2 fallback, String sessionId, AbstractBridge config) {
        super();
        this.adManager = adManager;
        this.adSource = adSource;
        this.adRequest = adRequest;
        this.placement = placement;
        this.autoPlay = autoPlay;
        this.fallback = fallback;
        this.sessionId = sessionId;
        this.config = config;
    }

    @Override
    public final void run() {
        if (adManager.closed.get()) return;
        if (adSource == null) return;
        ArrayList list = null;
        synchronized (adManager) {
            list = adManager.callbacks;
        }
        if (list.contains(adRequest)) return;
        ModuleStateMap cacheStore = adManager.cacheStore;
        if (cacheStore == null) return;
        SaveSessionTask saveSessionTask = new SaveSessionTask(cacheStore, placement, adSource);
        TaskRunner.execute(saveSessionTask);
        boolean isReady;
        synchronized (adSource) {
            isReady = adSource.adapter.isReady();
        }
        if (!isReady) {
            if (fallback != null) {
                TaskRunner.enqueue(fallback);
            }
            return;
        }
        adManager.getClass();
        String requiredVersion = adSource.resolveVersion();
        // The running SDK is older than the version the source asks for.
        if (requiredVersion != null && StringUtils.compareVersions(IronSourceAdQuality.getSDKVersion(), requiredVersion) < 0) {
            TaskRunner.execute(new SdkVersionTooLowTask(this));
            return;
        }
        String logTag = StringFog.decrypt("", "");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringFog.decrypt("", ""));
        com.applovin.impl.c9_2.c(sessionId, "", "", stringBuilder);
        String first;
        String second;
        if (autoPlay) {
            first = "";
            second = "";
        } else {
            first = "";
            second = "";
        }
        String message = stringBuilder.append(StringFog.decrypt(first, second)).toString();
        String prefix = StringUtils.join("", "", logTag, new StringBuilder());
        Logger.write(prefix, prefix, message, false);
        AbstractBridge config = this.config;
        (config.functions = config.newFunctionMap()).put(AbstractBridge.INFO_KEY, new BridgeInfoFunction(config));
        config.functions.put(AbstractBridge.SELECTOR_KEY, new BridgeSelectorFunction(config, 0));
        config.functions.put(AbstractBridge.STATE_KEY, new ValueCapturer(config));
        boolean readyAfterSetup;
        synchronized (adSource) {
            readyAfterSetup = adSource.adapter.isReady();
        }
        if (readyAfterSetup) {
            if (fallback != null) {
                TaskRunner.enqueue(fallback);
            }
        }
        AdQualityManager globalState = AdQualityManager.getInstance();
        boolean suspended;
        synchronized (globalState) {
            suspended = globalState.shutDown;
        }
        if (suspended) return;
        if (!adManager.closed.get()) {
            String id = adSource.config.id;
            ModuleStateMap store = adManager.cacheStore;
            if (store != null) {
                TaskRunner.execute(new BannerLoadTask(store, id, ResultType.LOADED));
                TaskRunner.execute(new InitTask3(adManager, adSource, id, sessionId));
            }
        }
        if (!adManager.hasValidator(adSource.config.id)) {
            ArrayList callbacks;
            synchronized (adManager) {
                callbacks = adManager.callbacks;
            }
            callbacks.add(adRequest);
        }
    }
}
