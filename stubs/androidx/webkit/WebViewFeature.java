// Stand-in for androidx.webkit (not served at a version with addDocumentStartJavaScript). The WebView here reports no support-library features; registrations are kept per WebView.
package androidx.webkit;

public final class WebViewFeature {
    public static final String DOCUMENT_START_SCRIPT = "DOCUMENT_START_SCRIPT";
    public static final String WEB_MESSAGE_LISTENER = "WEB_MESSAGE_LISTENER";

    private WebViewFeature() {}

    /** No WebView provider features are available off-device. */
    public static boolean isFeatureSupported(String feature) { return false; }
}
