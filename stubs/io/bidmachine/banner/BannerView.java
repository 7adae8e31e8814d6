// Stand-in for the BidMachine SDK's BannerView (not served here): a plain class with only the members this project uses.
package io.bidmachine.banner;

public class BannerView extends io.bidmachine.AdView<Object> {
    public BannerView(android.content.Context context) { super(context); }
}
