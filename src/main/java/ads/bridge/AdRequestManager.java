package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AdRequestManager {
  public static final String TAG;
  public final String adUnitId;
  public final ArrayList pendingTasks = new ArrayList();
  public final AssetPackStore storage;
  public final NetworkMonitor listener;

  static {
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    StringFog.decrypt("", "");
    TAG = StringFog.decrypt("", "");
  }

  public AdRequestManager(Context context, NetworkMonitor listener, String unitId) {
    this.storage = new AssetPackStore(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    this.listener = listener;
    this.adUnitId = unitId;
    SdkConfig config = CacheProvider.getInstance();
    PendingTaskRunner runner = new PendingTaskRunner(this);
    Handler handler = config.handler;
    if (handler != null) {
      handler.post(new TaskRunnable(1, config, runner));
    }
  }

  public final void requestAd(BaseIdentity request, MessageListener callback) {
    BaseIdentity requestToLoad = request;
    if (request instanceof TaggedRequest) {
      SdkConfig config = CacheProvider.getInstance();
      JSONObject configJson;
      synchronized (config) {
        configJson = config.config;
      }
      if (configJson.has(StringFog.decrypt("", ""))) {
        String url = config.getBaseUrl();
        if (!url.equals(request.adServerTag)) {
          requestToLoad = ((TaggedRequest)request).withTag(url);
        }
      }
    }

    String path = requestToLoad.describe();
    StringBuilder builder = new StringBuilder();
    String unitId;
    synchronized (this) {
      unitId = this.adUnitId;
    }
    String key = StringUtils.concat("", "", path, builder.append(unitId));
    String formattedMainKey = requestToLoad.describe().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
    BaseProvider provider = CacheProvider.getInstance();
    JSONObject providerJson;
    synchronized (provider) {
      providerJson = provider.config;
    }
    if (providerJson.optBoolean(StringFog.decrypt("", ""), true)) {
      provider = CacheProvider.getInstance();
      synchronized (provider) {
        providerJson = provider.config;
      }
      boolean canReadCache = providerJson.optBoolean(StringFog.decrypt("", ""), true);
      if (canReadCache) {
        canReadCache = true;
      } else {
        canReadCache = this.storage.readValue(formattedMainKey) == null;
      }

      if (canReadCache) {
        ScriptFetchTask task = new ScriptFetchTask(this, key, request, formattedMainKey, callback);
        String defaultKey = Constants2.DEFAULT_KEY;

        try {
          ExecutorService executor = Executors.newSingleThreadExecutor();
          try {
            executor.execute(task);
          } finally {
            executor.shutdown();
          }
        } catch (Throwable e) {
          StringUtils.logError(Constants2.DEFAULT_KEY, StringFog.decrypt("", ""), e, false);
        }
      }
    }

  }

  public final String getAdPath(BaseIdentity request, MessageListener callback) {
    if (!TextUtils.isEmpty(request.adUnitId) && !TextUtils.isEmpty(request.adServerTag)) {
      String formattedKey = request.describe().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
      boolean initialized;
      synchronized (this) {
        SdkConfig config = CacheProvider.getInstance();
        boolean configInitialized;
        synchronized (config) {
          configInitialized = config.initialized;
        }
        // Until the config is ready the request is queued instead of sent.
        if (!configInitialized) {
          this.pendingTasks.add(new ConfigTask(this, request, callback));
          initialized = false;
        } else {
          initialized = true;
        }
      }

      if (initialized) {
        this.requestAd(request, callback);
      }

      return this.storage.readValue(formattedKey);
    } else {
      return null;
    }
  }

}
