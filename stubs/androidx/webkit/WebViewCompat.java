// Stand-in for androidx.webkit (not served at a version with addDocumentStartJavaScript). The WebView here reports no support-library features; registrations are kept per WebView.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps document-start scripts and message listeners per WebView; nothing here runs them. */
public final class WebViewCompat {
    private static final Map<WebView, List<String>> SCRIPTS = new WeakHashMap<>();
    private static final Map<WebView, Map<String, WebMessageListener>> LISTENERS = new WeakHashMap<>();

    private WebViewCompat() {}

    public interface WebMessageListener {
        void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy);
    }

    public static synchronized ScriptHandler addDocumentStartJavaScript(final WebView webView, final String script, Set<String> allowedOriginRules) {
        List<String> list = SCRIPTS.get(webView);
        if (list == null) {
            list = new ArrayList<>();
            SCRIPTS.put(webView, list);
        }
        list.add(script);
        final List<String> owner = list;
        return () -> {
            synchronized (WebViewCompat.class) {
                owner.remove(script);
            }
        };
    }

    public static synchronized void addWebMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, WebMessageListener listener) {
        Map<String, WebMessageListener> map = LISTENERS.get(webView);
        if (map == null) {
            map = new HashMap<>();
            LISTENERS.put(webView, map);
        }
        if (map.containsKey(jsObjectName)) throw new IllegalArgumentException(jsObjectName + " is already registered");
        map.put(jsObjectName, listener);
    }

    public static synchronized void removeWebMessageListener(WebView webView, String jsObjectName) {
        Map<String, WebMessageListener> map = LISTENERS.get(webView);
        if (map != null) map.remove(jsObjectName);
    }
}
