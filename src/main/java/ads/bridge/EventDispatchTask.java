package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatchTask extends BaseTask2 {
  public final InitTask3 owner;

  public EventDispatchTask(InitTask3 owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    SessionState session = this.owner.adInfo;
    ConfigParser config = session.config;
    if (config.parent == null) {
      config.parent = new ConfigData(config.json.optJSONObject(ConfigParser.PARENT_KEY));
    }

    ConfigData parent = config.parent;
    if (parent != null) {
      synchronized (session) {
        session.state = parent;
      }
      if (session.provider.usesLegacyBridge()) {
        Token.defaultInstance = parent;
      }
    }

    ScopedEnvironment scope = session.config.getScope();
    String scopeName = StringFog.decrypt("", "");
    scope.define(session.provider, scopeName);

    session.start();

    synchronized (session) {
      if (session.provider.usesModernBridge()) {
        for (AdSession2 entry : (ArrayList<AdSession2>) session.snapshotEntries()) {
          session.config.getScope().define(entry, entry.settings.network.name);
        }
      }
    }

    for (AdSession2 entry : (ArrayList<AdSession2>) session.snapshotEntries()) {
      for (CallbackMessage message : (ArrayList<CallbackMessage>) entry.settings.getMessages()) {
        SdkConfig sdkConfig = CacheProvider.getInstance();
        ArrayList cachedTypes = sdkConfig.adTypes;
        ContextTriple triple = null;
        if (cachedTypes == null) {
          // parse the configured ad types once and cache them
          JSONObject json;
          synchronized (sdkConfig) {
            json = sdkConfig.config;
          }
          JSONArray array = json.optJSONArray(sdkConfig.adTypesKey);
          ArrayList parsed;
          if (array != null) {
            parsed = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
              ISAdQualityAdType parsedType = ISAdQualityAdType.fromInt(array.optInt(index));
              if (parsedType != null) {
                parsed.add(parsedType);
              }
            }
          } else {
            parsed = null;
          }
          sdkConfig.adTypes = parsed;
        }

        List adTypes = sdkConfig.adTypes;
        ISAdQualityAdType adType = message.adType;
        if (adTypes != null && adType != ISAdQualityAdType.UNKNOWN ? !adTypes.contains(adType) : true) {
          String eventType = message.eventType;
          int index = -1;
          switch (eventType.hashCode()) {
            case -1825565413:
              if (eventType.equals(AdSession2.EVENT_TYPE_D)) {
                index = 3;
              }
              break;
            case -1655966961:
              if (eventType.equals(AdSession2.EVENT_TYPE_A)) {
                index = 0;
              }
              break;
            case -787751952:
              if (eventType.equals(AdSession2.EVENT_TYPE_C)) {
                index = 2;
              }
              break;
            case 3619493:
              if (eventType.equals(AdSession2.EVENT_TYPE_B)) {
                index = 1;
              }
              break;
            case 1144592183:
              if (eventType.equals(AdSession2.EVENT_TYPE_E)) {
                index = 4;
              }
              break;
          }

          switch (index) {
            case 0: {
              JSONObject params = entry.resolveAdParams(message.paramsKey);
              if (params != null) {
                String handlerName = message.handlerName;
                if (!TextUtils.isEmpty(handlerName)) {
                  FunctionNode function;
                  if (handlerName != null) {
                    function = entry.settings.findFunction(handlerName);
                  } else {
                    function = null;
                  }

                  if (function != null) {
                    triple = new ContextTriple(entry, function, handlerName);
                  } else {
                    String sessionKey = entry.getSessionKey();
                    StringBuilder builder = new StringBuilder();
                    StringUtils.appendParts("", "", handlerName, builder);
                    ErrorLogger.logError(sessionKey, StringUtils.finish(builder, "", ""), null, null);
                  }
                }

                AdEventWebHandler plainHandler = new AdEventWebHandler(entry, false);
                AdEventWebHandler flaggedHandler = new AdEventWebHandler(entry, true);
                CacheKeys dispatcher = entry.dispatcher;
                EventForwarder forwarder = new EventForwarder(flaggedHandler, plainHandler);
                LifecycleReporter reporter = new LifecycleReporter(entry);
                Objects.requireNonNull(dispatcher);
                TaskRunner.post(new CacheUpdateTask(dispatcher, params, triple, forwarder, reporter));
              }

              entry.handleResponse(AdSession2.EVENT_TYPE_A, message);
              break;
            }
            case 1: {
              JSONObject params = entry.resolveAdParams(message.paramsKey);
              if (params != null) {
                String actionName = message.actionName;
                ScriptCommandHandler flaggedHandler = new ScriptCommandHandler(entry, true);
                ScriptCommandHandler plainHandler = new ScriptCommandHandler(entry, false);
                if (!TextUtils.isEmpty(actionName)) {
                  FunctionNode function;
                  if (actionName != null) {
                    function = entry.settings.findFunction(actionName);
                  } else {
                    function = null;
                  }

                  if (function != null) {
                    ContextPair pair = new ContextPair(entry, function);
                    CacheKeys dispatcher = entry.dispatcher;
                    CompositeWebViewListener listener = new CompositeWebViewListener(flaggedHandler, plainHandler);
                    Objects.requireNonNull(dispatcher);
                    TaskRunner.post(new ContextActionTask(dispatcher, params, pair, listener));
                  } else {
                    String sessionKey = entry.getSessionKey();
                    StringBuilder builder = new StringBuilder();
                    StringUtils.appendParts("", "", actionName, builder);
                    ErrorLogger.logError(sessionKey, StringUtils.finish(builder, "", ""), null, null);
                  }
                } else {
                  CacheKeys dispatcher = entry.dispatcher;
                  CompositeWebViewListener listener = new CompositeWebViewListener(flaggedHandler, plainHandler);
                  Objects.requireNonNull(dispatcher);
                  TaskRunner.post(new ContextActionTask(dispatcher, params, null, listener));
                }
              }

              entry.handleResponse(AdSession2.EVENT_TYPE_B, message);
              break;
            }
            case 2: {
              JSONObject params = entry.resolveAdParams(message.paramsKey);
              if (params != null) {
                EventDispatcher plainDispatcher = new EventDispatcher(entry, false);
                EventDispatcher flaggedDispatcher = new EventDispatcher(entry, true);
                CacheKeys dispatcher = entry.dispatcher;
                WebEventForwarder forwarder = new WebEventForwarder(flaggedDispatcher, plainDispatcher);
                Objects.requireNonNull(dispatcher);
                TaskRunner.post(new ConfigUpdateTask(dispatcher, params, forwarder));
              }

              entry.handleResponse(AdSession2.EVENT_TYPE_C, message);
              break;
            }
            case 3: {
              if (entry.pending == null) {
                ArrayList classNames = entry.resolveClassNames(message.classNames);
                entry.pending = new AdListenerHolder(entry, classNames);
                ActivityHolder activityHolder = ActivityHolder.getInstance();
                AdListenerHolder pending = entry.pending;
                synchronized (activityHolder) {
                  activityHolder.activities.add(pending);
                }
              }
              break;
            }
            case 4: {
              ArrayList classNames = entry.resolveClassNames(message.classNames);
              ActivityLifecycleHandler lifecycleHandler = new ActivityLifecycleHandler(entry, classNames);
              entry.config = new ActivityState(lifecycleHandler);
              break;
            }
          }
        }
      }

      String taskName = StringFog.decrypt("", "");
      ArrayList results = new ArrayList<>();
      TaskRunner.postToMain(new DispatchTask4(entry, taskName, results));
      TaskRunner.post(new DelayedLogTask(entry, taskName, results));
      DeferredInvocation completeTask = new DeferredInvocation(entry, taskName, results);
      try {
        TaskRunner.runBlocking(new DispatchTask2(completeTask));
      } catch (Throwable ignored) {}
    }

    ModuleStateMap store = this.owner.sdk.cacheStore;
    if (store != null) {
      String adId = this.owner.adId;
      ResultType code = ResultType.COMPLETED;
      TaskRunner.post(new BannerLoadTask(store, adId, code));
    }
    Logger.info(StringFog.decrypt("", ""), this.owner.adInfo.config.label + StringFog.decrypt("", ""));
  }

  @Override
  public final void fail(Throwable throwable) {
    try {
      SdkBridge sdk = this.owner.sdk;
      String logTag = SdkBridge.logTag;
      HashMap results;
      synchronized (sdk) {
        results = sdk.pendingResults;
      }

      ((JSONObject) results.get(this.owner.adInfo.config.id)).put(StringFog.decrypt("", ""), false);
    } catch (JSONException e) {
      String tag = StringFog.decrypt("", "");
      Logger.error(tag, tag, StringFog.decrypt("", ""), e, null, false);
    }

    ModuleStateMap store = this.owner.sdk.cacheStore;
    if (store != null) {
      String adId = this.owner.adId;
      ErrorCode2 code = ErrorCode2.LOAD_FAILED;
      TaskRunner.post(new ApplyResultTask(store, adId, code));
    }

    StringUtils.reportException(StringFog.decrypt("", ""),
            StringUtils.finish(new StringBuilder().append(StringFog.decrypt("", ""))
                    .append(this.owner.adInfo.config.label), "", ""), throwable, true, true, true);
    Logger.warn(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.owner.adInfo.config.label + StringFog.decrypt("", ""));
  }
}
