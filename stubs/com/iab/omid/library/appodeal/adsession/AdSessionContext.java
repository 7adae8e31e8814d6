// Stand-in for the IAB Open Measurement SDK's AdSessionContext (appodeal build; not served here): measures
// nothing without network, only keeps the session state the calls give it.
package com.iab.omid.library.appodeal.adsession;

import android.webkit.WebView;

public final class AdSessionContext {
    final Partner partner;
    final WebView webView;
    final String contentUrl;
    final String customReferenceData;

    private AdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        this.partner = partner;
        this.webView = webView;
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        return new AdSessionContext(partner, webView, contentUrl, customReferenceData);
    }
}
