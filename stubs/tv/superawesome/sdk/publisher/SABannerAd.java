// Stand-in for the SuperAwesome SDK's SABannerAd (not served here): a plain class with only the members this project uses.
package tv.superawesome.sdk.publisher;

public class SABannerAd extends android.widget.FrameLayout {
    public SABannerAd(android.content.Context context) { super(context); }
    private SAInterface listener;
    public void setListener(SAInterface listener) { this.listener = listener; }
    public SAInterface getListener() { return listener; }
}
