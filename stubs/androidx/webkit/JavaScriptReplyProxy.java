// Stand-in for androidx.webkit (not served at a version with addDocumentStartJavaScript). The WebView here reports no support-library features; registrations are kept per WebView.
package androidx.webkit;

public abstract class JavaScriptReplyProxy {
    public abstract void postMessage(String message);
}
