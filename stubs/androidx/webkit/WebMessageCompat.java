// Stand-in for androidx.webkit (not served at a version with addDocumentStartJavaScript). The WebView here reports no support-library features; registrations are kept per WebView.
package androidx.webkit;

public class WebMessageCompat {
    private final String data;

    public WebMessageCompat(String data) { this.data = data; }

    public String getData() { return data; }
}
