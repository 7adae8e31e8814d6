package ads.bridge;

/** Helpers of the web view bridge ({@link WebViewJsBridge}). */
public final class BridgeUtils {

    private BridgeUtils() {
    }

    /** A message a tracked page sends through the bridge: logged with its tag, source and data. */
    public static void reportEvent(String tag, String source, String message, String data) {
        Logger.logData(tag, source, message, data, false);
    }
}
