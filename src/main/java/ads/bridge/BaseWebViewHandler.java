package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseWebViewHandler implements WebViewBridge {

    public static final String TAG = StringFog.decrypt("", "");

    public WebViewBridge delegate;

    public final NoOpWebEventsListener fallbackHandler = new NoOpWebEventsListener();

    @Override
    public final void onWebMessage(JSONObject params, WebView source, Object impressionData) {
        ensureDefaults(params, impressionData);
        String webEventName = StringFog.decrypt("", "");
        logEvent(webEventName, params);

        WebViewBridge handler = delegate == null ? fallbackHandler : delegate;
        handler.onWebMessage(params, source, impressionData);
    }

    @Override
    public final void onWebClose(JSONObject data, WebView source, Object impressionData) {
        ensureDefaults(data, impressionData);
        String webEventName = StringFog.decrypt("", "");
        logEvent(webEventName, data);

        WebViewBridge handler = delegate == null ? fallbackHandler : delegate;
        handler.onWebClose(data, source, impressionData);
    }

    @Override
    public void onViewShow(JSONObject params, View source, Object impressionData) {
        ensureDefaults(params, impressionData);
        String webEventName = StringFog.decrypt("", "");
        logEvent(webEventName, params);

        WebViewBridge handler = delegate == null ? fallbackHandler : delegate;
        handler.onViewShow(params, source, impressionData);
    }

    @Override
    public void onViewHide(JSONObject params, View source, Object impressionData) {
        ensureDefaults(params, impressionData);
        String webEventName = StringFog.decrypt("", "");
        logEvent(webEventName, params);

        WebViewBridge handler = delegate == null ? fallbackHandler : delegate;
        handler.onViewHide(params, source, impressionData);
    }

    @Override
    public final void onWebLoad(JSONObject params, WebView source, Object impressionData) {
        ensureDefaults(params, impressionData);
        String webEventName = StringFog.decrypt("", "");
        logEvent(webEventName, params);

        WebViewBridge handler = delegate == null ? fallbackHandler : delegate;
        handler.onWebLoad(params, source, impressionData);
    }

    @Override
    public final void onViewAction(JSONObject params, View source, AdCallback2 callback, Object impressionData) {
        ensureDefaults(params, impressionData);
        String webEventName = StringFog.decrypt("", "");
        logEvent(webEventName, params);

        WebViewBridge handler = delegate == null ? fallbackHandler : delegate;
        handler.onViewAction(params, source, callback, impressionData);
    }

    @Override
    public final void onWebAction(JSONObject params, WebView source, AdCallback2 callback, Object impressionData) {
        ensureDefaults(params, impressionData);
        String webEventName = StringFog.decrypt("", "");
        logEvent(webEventName, params);

        WebViewBridge handler = delegate == null ? fallbackHandler : delegate;
        handler.onWebAction(params, source, callback, impressionData);
    }

    @Override
    public final void onWebTimedAction(JSONObject params, WebView source, WebViewJsBridge callback, Object impressionData) {
        ensureDefaults(params,  impressionData);
        String webEventName = StringFog.decrypt("", "");
        logEvent(webEventName, params);

        WebViewBridge handler = delegate == null ? fallbackHandler : delegate;
        handler.onWebTimedAction(params, source, callback, impressionData);
    }

    public final void logEvent(final String eventName, final JSONObject data) {
        final String messageFormat = StringUtils.format("", "", eventName, new StringBuilder().append(getClass().getName()));
        Logger.logDebug(TAG, TAG, messageFormat, data, false);
    }

    public final void ensureDefaults(final JSONObject params, final Object impressionData) {
        try {
            final String typeKey = ConfigKeys.KEY_TYPE;
            if (!params.has(typeKey)) {
              params.put(typeKey, getDefaultValue(impressionData));
            }
            final String eventTimeKey = ConfigKeys.KEY_TIMESTAMP;
            if (!params.has(eventTimeKey)) {
                final String dateFormat = Constants2.DEFAULT_KEY;
                long eventTime = Calendar.getInstance().getTimeInMillis();
                params.put(eventTimeKey, eventTime);
            }
        } catch (JSONException e) {
          final String errMsg = StringFog.decrypt("", "");
          Logger.logError(TAG, TAG, errMsg, e, null, false);
        }
    }

    public abstract String getDefaultValue(Object impressionData);
}
