/*
 * Follows the same first-delivery-only pattern as the standard banner path, but is guarded by a
 * CollapsibleBannerLoadCallback. It tags the BannerAdView2 with bannerType 1 before passing it,
 * with its load parameters, to the loader's onAdUnitLoaded.
 */
package ads.banner;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;

import ads.request.LoadParams;

public final class BannerLoadWithFlagRunnable implements Runnable {

    public final CollapsibleBannerLoadCallback guard;

    public final AdView adView;

    public final BannerAd bannerAd;

    public final AdMobBannerLoader unitLoader;

    public final LoadParams adListener;

    public BannerLoadWithFlagRunnable(
            CollapsibleBannerLoadCallback guard, AdView adView,
            BannerAd bannerAd, AdMobBannerLoader unitLoader, LoadParams adListener
    ) {
        this.guard = guard;
        this.adView = adView;
        this.bannerAd = bannerAd;
        this.unitLoader = unitLoader;
        this.adListener = adListener;
    }

    @Override
    public void run() {
        // only the first delivery is reported
        if (guard.loaded) return;
        // The flag is set before the ad is built, so any later run sharing this guard returns at
        // the check above.
        guard.loaded = true;
        BannerAdView2 ad = new BannerAdView2(adView, bannerAd,
                unitLoader.getOid(), unitLoader.getAdUnit());
        // Type 1 marks the collapsible variant; the standard path sets 0, so code reading
        // bannerType can tell the two apart.
        ad.bannerType = 1;
        ad.params = adListener;
        unitLoader.onAdUnitLoaded(ad);
    }
}
