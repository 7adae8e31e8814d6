package ads.bridge;

/**
 * What probing a web view's client found (see {@link WebViewClientFactory}): whether the client sits
 * directly in the web view's fields, or one level further in.
 */
public final class ProbeResult {
    public boolean directMatch;
    public boolean nestedMatch;
}
