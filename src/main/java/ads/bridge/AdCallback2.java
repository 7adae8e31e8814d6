package ads.bridge;

/**
 * Marks the web view client (see {@link ChainedWebViewClient}) that reports a web view's actions to a
 * {@link WebViewBridge}.
 */
public interface AdCallback2 {
}
