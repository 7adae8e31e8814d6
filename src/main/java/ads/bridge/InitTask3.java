package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitTask3 extends BaseTask2 {
  public final String logPrefix;
  public final SdkBridge sdk;
  public final String adId;
  public final SessionState adInfo;

  public InitTask3(SdkBridge sdk,
      SessionState adInfo,
      String adId,
      String s) {
    this.sdk = sdk;
    this.adInfo = adInfo;
    this.adId = adId;
    this.logPrefix = s;
  }

  @Override
  public final void run() {
    try {
      attach();
    } catch (JSONException e) {
      fail(e);
    }
  }

  private void attach() throws JSONException {
    JSONObject entry = SdkBridge.buildEntryJson(sdk, adInfo);
    entry.put(StringFog.decrypt("", ""), true);
    HashMap pendingResults;
    synchronized (sdk) {
      pendingResults = sdk.pendingResults;
    }
    pendingResults.put(adInfo.config.id, entry);

    String version = adInfo.provider.getVersion();
    ModuleStateMap cacheStore = sdk.cacheStore;
    if (StringFog.decrypt("", "").equals(version)) {
      Logger.info(StringFog.decrypt("", ""),
          adInfo.config.name
              + StringFog.decrypt("", ""));
      if (cacheStore != null) {
        TaskRunner.submit(new BannerLoadTask(cacheStore, adId, ResultType.COMPLETED));
      }
    } else if (sdk.hasValidator(adId)) {
      Logger.info(StringFog.decrypt("", ""),
          adInfo.config.name
              + StringFog.decrypt("", ""));
      if (cacheStore != null) {
        TaskRunner.submit(new BannerLoadTask(cacheStore, adId, ResultType.COMPLETED));
      }
      entry.put(StringFog.decrypt("", ""), true);
    } else {
      SdkConfig cm = CacheProvider.getInstance();
      JSONObject settings;
      synchronized (cm) {
        settings = cm.config;
      }
      // Stop here when the network version is outside the supported range.
      if (!settings.optBoolean(cm.KEY_HOST) && !SdkBridge.ANY_VERSION.equals(version)
          && (TextUtils.isEmpty(version)
              || StringUtils.compareVersions(version, adInfo.config.minVersion) < 0
              || StringUtils.compareVersions(version, adInfo.config.maxVersion) > 0)) {
        ErrorCode2 errorcode2 = ErrorCode2.UNSUPPORTED_VERSION;
        entry.put(StringFog.decrypt("", ""), false);
        if (cacheStore != null) {
          TaskRunner.submit(new ApplyResultTask(cacheStore, adId, errorcode2));
        }
        String tag = StringFog.decrypt("", "");
        StringBuilder builder = new StringBuilder();
        builder.append(logPrefix);
        StringUtils.appendTo("", "", version, builder);
        StringUtils.reportError(tag,
            StringUtils.finish(builder, "", ""),
            null, true, true, false);
        SessionState sessionState = adInfo;
        boolean f;
        synchronized (sessionState) {
          f = sessionState.provider.usesLegacyBridge();
        }
        if (f) {
          AdQualityInitCallback initListener;
          synchronized (sdk) {
            initListener = sdk.initListener;
          }
          StringBuilder message = new StringBuilder();
          com.applovin.impl.c9_2.c(adInfo.config.name, "", "", message);
          initListener.adQualitySdkInitFailed(
              ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
              StringUtils.finish(message.append(adInfo.provider.getVersion()), "", ""));
        }
        entry.remove(StringFog.decrypt("", ""));
        return;
      }
      TaskRunner.execute(new EventDispatchTask(this));
      ArrayList batches;
      synchronized (sdk) {
        batches = sdk.batches;
      }
      batches.add(adInfo);
    }
    entry.remove(StringFog.decrypt("", ""));
  }

  @Override
  public final void fail(Throwable th) {
    ModuleStateMap cacheStore = sdk.cacheStore;
    if (cacheStore != null) {
      TaskRunner.submit(new ApplyResultTask(cacheStore, adId, ErrorCode2.INTERNAL_ERROR));
    }
    StringUtils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + adId, th, true, true, true);
  }
}
