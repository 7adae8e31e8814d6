package ads.bridge;

import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * A chrome client that wraps another and hands its calls on; scripts get the wrapped client through
 * it (see {@link ChainedWebViewClient} for the web view client). {@link WebViewClientFactory} puts
 * one on a probe web view to learn where web views keep their chrome client.
 */
public final class WebViewClientProxy extends WebChromeClient implements AdEventHandler {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String delegateKey = StringFog.decrypt("", "");

    public final WebChromeClient delegate;

    public WebViewClientProxy(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object handle(AdSession2 session, String key, ArrayList params, CallContext callContext, ScopedEnvironment environment) {
        if (key.equals(delegateKey)) {
            return delegate;
        }
        new ErrorMessageRequest(session, environment, logTag, key).report(session.getSessionKey());
        return null;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return delegate != null ? delegate.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return delegate != null ? delegate.onJsAlert(view, url, message, result) : super.onJsAlert(view, url, message, result);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return delegate != null ? delegate.onJsConfirm(view, url, message, result) : super.onJsConfirm(view, url, message, result);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return delegate != null ? delegate.onJsPrompt(view, url, message, defaultValue, result) : super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
