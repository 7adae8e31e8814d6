/*
 * Forwards WebView load progress and page titles into the shared BrowserHost state. Progress
 * drives the progress bar, hides the loading view, and clears the pending-load flag once loading
 * completes.
 */
package app.browser;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class BrowserChromeClient extends WebChromeClient {
    public final BrowserHost host;

    public BrowserChromeClient(BrowserHost host) {
        this.host = host;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // The loading view is hidden on the first update above 30 while it is still visible: 31
        // hides it, but 30 does not. Later updates skip it because it is already GONE.
        host.progressBar.setProgress(newProgress);
        // 进度大于30就隐藏loading
        if (newProgress > 30
                && host.loadingView != null && host.loadingView.getVisibility() == View.VISIBLE) {
            host.loadingView.setVisibility(View.GONE);
            host.loadingView.clearAnimation();
        }
        if (newProgress == 100 && host.loadPending) {
            host.loadPending = false;
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        // Null or empty titles are ignored, so host.title keeps the last non-empty title it
        // received.
        if (!TextUtils.isEmpty(title)) {
            host.title = title;
        }
    }
}
