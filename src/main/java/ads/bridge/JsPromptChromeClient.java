package ads.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class JsPromptChromeClient extends WebChromeClient {

    public final WebViewObserver observer;

    // Set once the page has reported full progress
    public boolean loaded = false;

    public JsPromptChromeClient(WebViewObserver observer) {
        this.observer = observer;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        observer.onUrlChanged(view, message);
        result.confirm();
        return true;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100 && !loaded) {
            loaded = true;
            observer.onPageFinished(view);
        }
    }
}
