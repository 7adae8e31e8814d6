package ads.bridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebViewClientFactory {

    public static final String logTag = StringFog.decrypt("", "");
    public static boolean chromeProbeDone = true;
    public static boolean clientProbeDone = true;
    public static boolean chromeProbeNeeded = true;
    public static boolean clientProbeSupported = false;
    public static boolean chromeProbeSupported = false;
    public static ProbeResult clientResults = new ProbeResult();
    public static ProbeResult chromeResults = new ProbeResult();

    public static WebViewClient createWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SuspendHelper config = getConfig();
            JSONObject configData;
            synchronized (config) {
                configData = config.config;
            }
            if (configData.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                if (clientProbeDone) {
                    try {
                        clientProbeDone = false;
                        WebView probeView = new WebView(context);
                        ChainedWebViewClient callbackProbe = new ChainedWebViewClient(null, new EmptyWebViewClient());
                        probeView.setWebViewClient(callbackProbe);
                        clientProbeSupported = callbackProbe == probeView.getWebViewClient();
                    } catch (Throwable t) {
                        StringUtils.logError(logTag, StringFog.decrypt("",""), t, false);
                    }
                }

                if (clientProbeSupported) {
                    return webView.getWebViewClient();
                }
            }
        }

        probeWebViews(webView.getContext());

        Marker webViewClientWrapper = resolveClient(webView, new WebViewFilter(), clientResults);
        if (webViewClientWrapper == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        }
        return (WebViewClient) ((ReflectiveFieldAccessor) webViewClientWrapper).getValue();
    }

    public static WebChromeClient createWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SuspendHelper config = getConfig();
            JSONObject configData;
            synchronized (config) {
                configData = config.config;
            }
            if (configData.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                if (chromeProbeNeeded) {
                    chromeProbeNeeded = false;
                    WebView probeView = new WebView(context);
                    WebViewClientProxy callbackProbe = new WebViewClientProxy(new AdWebChromeClient());
                    probeView.setWebChromeClient(callbackProbe);
                    chromeProbeSupported = callbackProbe == probeView.getWebChromeClient();
                }

                if (chromeProbeSupported) {
                    return webView.getWebChromeClient();
                }
            }
        }

        probeWebViews(webView.getContext());

        Marker webChromeClientWrapper = resolveClient(webView, new WebChromeClientMatcher(), chromeResults);
        if (webChromeClientWrapper == null) {
            throw new RuntimeException(StringFog.decrypt("", ""));
        }
        return (WebChromeClient) ((ReflectiveFieldAccessor) webChromeClientWrapper).getValue();
    }

    public static synchronized SuspendHelper getConfig() {
        return CacheProvider.getInstance().networkManager;
    }

    public static ProbeResult findValidResult(WebView client, AdEventHandler value, Matcher2 matcher) {
        ProbeResult foundValues = new ProbeResult();
        SessionConfig dbConfig = getConfig().sessionConfig;

        JSONArray keysArray = dbConfig.dataJson.optJSONArray(dbConfig.primaryKeysName);
        List<String> keys = keysArray == null ? dbConfig.requiredKeys : JsonUtils.toList(keysArray);
        SessionConfig depthConfig = getConfig().sessionConfig;
        int maxTargetLevel = depthConfig.dataJson.optInt(depthConfig.primaryDepthName, 7);

        Marker clientGetter = createTarget(client, matcher, keys, maxTargetLevel);
        if (clientGetter != null) {
            Object clientValue = ((ReflectiveFieldAccessor) clientGetter).getValue();
            if (clientValue == value) {
                foundValues.directMatch = true;
                return foundValues;
            }

            SessionConfig nestedConfig = getConfig().sessionConfig;
            JSONArray nestedKeysArray = nestedConfig.dataJson.optJSONArray(nestedConfig.secondaryKeysName);
            keys = nestedKeysArray != null ? JsonUtils.toList(nestedKeysArray) : nestedConfig.pendingList;
            SessionConfig nestedDepthConfig = getConfig().sessionConfig;
            maxTargetLevel = nestedDepthConfig.dataJson.optInt(nestedDepthConfig.secondaryDepthName, 2);

            Marker valueGetter = createTarget(clientValue, matcher, keys, maxTargetLevel);
            if (valueGetter != null && ((ReflectiveFieldAccessor) valueGetter).getValue() == value) {
                foundValues.nestedMatch = true;
            }
        }

        return foundValues;
    }

    public static Marker resolveClient(WebView webView, Matcher2 filter, ProbeResult list) {
        try {
            if (list.directMatch || list.nestedMatch) {
                SessionConfig dbConfig = getConfig().sessionConfig;

                JSONArray keysArray = dbConfig.dataJson.optJSONArray(dbConfig.primaryKeysName);
                List<String> keys = keysArray != null ? JsonUtils.toList(keysArray) : dbConfig.requiredKeys;
                SessionConfig depthConfig = getConfig().sessionConfig;
                int maxTargetLevel = depthConfig.dataJson.optInt(depthConfig.primaryDepthName, 7);

                Marker clientGetter = createTarget(webView, filter, keys, maxTargetLevel);
                if (list.nestedMatch && clientGetter != null) {
                    Object client = ((ReflectiveFieldAccessor) clientGetter).getValue();

                    if (client != null && !client.getClass().equals(((ReflectiveFieldAccessor) clientGetter).field.getType())) {
                        SessionConfig nestedConfig = getConfig().sessionConfig;
                        JSONArray nestedKeysArray = nestedConfig.dataJson.optJSONArray(nestedConfig.secondaryKeysName);
                        keys = nestedKeysArray != null ? JsonUtils.toList(nestedKeysArray) : nestedConfig.pendingList;
                        SessionConfig nestedDepthConfig = getConfig().sessionConfig;
                        maxTargetLevel = nestedDepthConfig.dataJson.optInt(nestedDepthConfig.secondaryDepthName, 2);
                        clientGetter = createTarget(client, filter, keys, maxTargetLevel);
                    }
                }

                return clientGetter;
            }
        } catch (Throwable t) {
            StringUtils.logError(logTag, StringFog.decrypt("",""), t, false);
        }

        return null;
    }

    public static Marker createTarget(Object clientGetterValue, Matcher2 filter, List<String> keys, int maxTargetLevel) {
        FieldSearcher fallbackOptions = AppServices.getInstance().secondaryStore;
        ValueHolder2 filterOptions = new ValueHolder2(keys);
        AdState state = new AdState();
        BindingSpec options = state.listeners;
        options.levelA = -1;
        state.request = filter;
        state.response = filterOptions;
        options.types = keys;
        options.priority = maxTargetLevel;
        options.secondClass = filter.getClass();
        options.thirdClass = ValueHolder2.class;
        return fallbackOptions.resolveValue(clientGetterValue, state);
    }

    public static void probeWebViews(Context context) {
        if (chromeProbeDone) {
            chromeProbeDone = false;

            try {
                WebView probeView = new WebView(context);

                // webview client
                ChainedWebViewClient callbackProbe = new ChainedWebViewClient(null, new EmptyWebViewClient());
                probeView.setWebViewClient(callbackProbe);

                // webview chrome client
                WebViewClientProxy clientProxy = new WebViewClientProxy(new AdWebChromeClient());
                probeView.setWebChromeClient(clientProxy);

                clientResults = findValidResult(probeView, callbackProbe, new WebViewFilter());
                chromeResults = findValidResult(probeView, clientProxy, new WebChromeClientMatcher());
            } catch (Throwable t) {
                StringUtils.logError(logTag, StringFog.decrypt("",""), t, false);
            }
        }
    }
}
