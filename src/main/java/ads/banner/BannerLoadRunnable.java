/*
 * Delivers a loaded standard banner to its AdMobBannerLoader. The first run sets the guard's
 * loaded flag, and runs that find the flag already set return early. It then wraps the view and ad
 * with the loader's oid and ad unit in a BannerAdView2, sets bannerType 0, attaches the load
 * parameters and hands the result to onAdUnitLoaded.
 */
package ads.banner;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;

import ads.request.LoadParams;

public final class BannerLoadRunnable implements Runnable {
    public final BannerLoadCallback guard;
    public final AdView adView;
    public final BannerAd bannerAd;
    public final AdMobBannerLoader unitLoader;
    public final LoadParams adListener;

    public BannerLoadRunnable(
            BannerLoadCallback guard, AdView adView,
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
        guard.loaded = true;
        BannerAdView2 ad = new BannerAdView2(adView, bannerAd,
                unitLoader.getOid(), unitLoader.getAdUnit());
        // Type 0 separates this path from the collapsible one in BannerLoadWithFlagRunnable, which
        // sets 1.
        ad.bannerType = 0;
        ad.params = adListener;
        unitLoader.onAdUnitLoaded(ad);
    }
}
