package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseWebViewTracker extends BaseWebViewHandler implements View.OnLayoutChangeListener {
  public static final String logTag = StringFog.decrypt("", "");

  public boolean trackingEnabled;
  public boolean active;
  public WebViewObserver primaryTracker;
  public final WeakHashMap<WebView, WebViewObserver> trackers = new WeakHashMap<>();
  public final ArrayList<WebViewJsBridge> listeners = new ArrayList<>();
  public Token dispatcher;
  public List entries;
  public String sessionToken;

  public static JSONObject parseParams(BaseWebViewTracker tracker, String paramsStr) {
    try {
      String decoded = URLDecoder.decode(paramsStr, StringFog.decrypt("", ""));
      if (!TextUtils.isEmpty(decoded)) {
        return new JSONObject(decoded);
      }
    } catch (Exception e) {
      Logger.logException(logTag, logTag, StringFog.decrypt("", ""), e, null,
              false);
    }
    return new JSONObject();
  }

  @Override
  public final void onViewShow(JSONObject params, View view, Object caller) {
    putWindowAttached(params, (WebView) view, caller);
  }

  @Override
  public final void onViewHide(JSONObject params, View view, Object caller) {
    WebView adView = (WebView) view;
    params.remove(JsonKeys.VIEW_STATE);
    super.onViewHide(params, adView, caller);
  }

  @Override
  public final String getDefaultValue(Object caller) {
    return sessionToken;
  }

  public abstract Object wrap(final WebView webView);

  public final void registerView(WebView webView) {
    if (webView != null && !trackers.containsKey(webView)) {
      String observerName = StringFog.decrypt("", "");
      // Reuse the observer already attached to this view, if any.
      WebViewObserver observer = (WebViewObserver) WebViewObserver.instances.get(webView);
      if (observer == null) {
        observer = new WebViewObserver(webView, observerName);
        WebViewObserver.instances.put(webView, observer);
      }
      if (primaryTracker == null) {
        primaryTracker = observer;
      }
      trackers.put(webView, observer);
      WebViewJsBridge listener = new WebViewJsBridge(this);
      listeners.add(listener);
      observer.listeners.add(listener);
      trackView(webView);
      webView.addOnLayoutChangeListener(this);
    }
  }

  public final void trackView(WebView webView) {
    WebViewObserver observer = trackers.get(webView);
    if (trackingEnabled && observer.viewHolder.clientAttached) {
      Object client = WebViewClientFactory.createWebViewClient(webView);
      boolean isClientInjected = client instanceof ChainedWebViewClient;
      if (!isClientInjected) {
        observer.attachClient();
      }
      try {
        TaskRunner.dispatch(new WebViewInjectTask(dispatcher, webView));
      } catch (Exception e) {
        Logger.error(Token.tag, StringFog.decrypt("", "") + e.getLocalizedMessage());
      }
    }
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
      int oldRight, int oldBottom) {
    try {
      if (view instanceof WebView && trackers.containsKey(view)) {
        trackView((WebView) view);
      }
    } catch (Throwable th) {
      StringUtils.logError(logTag, StringFog.decrypt("", ""), th,
              false);
    }
  }

  public final void putWindowAttached(JSONObject params, WebView webView, Object caller) {
    if (webView != null) {
      try {
        params.put(JsonKeys.WINDOW_ATTACHED, webView.getWindowToken() != null);
      } catch (JSONException e) {
      }
    }
    super.onViewShow(params, webView, caller);
  }

}
