// Stand-in for the SuperAwesome SDK's SAVideoAd (not served here): a plain class with only the members this project uses.
package tv.superawesome.sdk.publisher;

public final class SAVideoAd {
    private static SAInterface listener;
    public static void setListener(SAInterface listener) { SAVideoAd.listener = listener; }
    public static SAInterface getListener() { return listener; }
}
