/*
 * Ad callback for WebView ads that maps a raw URL to the URL used.
 */
package ad;

import android.webkit.WebView;

import androidx.annotation.NonNull;

public interface WebAdCallback extends AdCallback<WebView> {
    @NonNull
    String resolveUrl(@NonNull String rawUrl);
}
