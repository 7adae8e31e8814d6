package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitFailureTask extends BaseTask2 {

    public final LoadAdTask parent;

    public InitFailureTask(LoadAdTask parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        HashMap<String, String> cache;
        synchronized (parent.adManager) {
            cache = parent.adManager.cache;
        }

        if (!cache.containsKey(parent.adSource.config.id)) {
            ModuleStateMap cacheStore = parent.adManager.cacheStore;
            if (cacheStore == null) return;

            TaskRunner.execute(new ApplyResultTask(
                    cacheStore,
                    parent.adSource.config.id,
                    ErrorCode2.LOAD_FAILED
            ));

            JSONObject error = SdkBridge.buildEntryJson(parent.adManager, parent.adSource);

            try {
                error.put(StringFog.decrypt("", ""), false);
            } catch (JSONException e) {}

            HashMap<String, Object> v4s;
            synchronized (parent.adManager) {
                v4s = parent.adManager.pendingResults;
            }
            v4s.put(parent.adSource.config.id, error);

            StatusLogger state = cacheStore.getState(parent.adSource.config.id);

            String errorMessage = null;
            if (state != null) {
                errorMessage = state.describeErrorKind(state.errorKind);
            }

            HashMap<String, String> cache2;
            synchronized (parent.adManager) {
                cache2 = parent.adManager.cache;
            }
            cache2.put(parent.adSource.config.id, errorMessage);

            boolean isAdapterOutdated;
            synchronized (parent.adSource) {
                isAdapterOutdated = parent.adSource.provider.usesLegacyBridge();
            }

            if (isAdapterOutdated) {
                AdQualityInitCallback initCallback2;
                synchronized (parent.adManager) {
                    initCallback2 = parent.adManager.initListener;
                }
                StringBuilder builder = new StringBuilder();
                com.applovin.impl.c9_2.c(parent.adSource.config.name, "", "", builder);
                initCallback2.adQualitySdkInitFailed(
                        ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
                        StringUtils.finish(
                                builder.append(parent.adSource.provider.getVersion())
                                        .append(StringFog.decrypt("", ""))
                                        .append(parent.adSource.resolveVersion()),
                                "",
                                ""
                        )
                );
            }

            StringUtils.reportError(
                    StringFog.decrypt("", ""),
                    errorMessage,
                    null,
                    true,
                    true,
                    false
            );
        }
    }
}
