// Stand-in for the Meta Audience Network SDK's NativeAdView (not served here): a plain class with only the members this project uses.
package com.facebook.ads;

public class NativeAdView extends android.widget.FrameLayout {
    public NativeAdView(android.content.Context context) { super(context); }
}
