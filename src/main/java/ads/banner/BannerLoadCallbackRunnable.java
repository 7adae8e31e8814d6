/*
 * Delivers a loaded inline banner to its loader. Any run that finds the shared callback state's
 * loaded flag already set returns without reporting. The first run wraps the view and ad, together
 * with the loader's oid and ad unit, in a BannerAdView2. It marks that object inline, attaches the
 * load parameters and passes it to onAdUnitLoaded.
 */
package ads.banner;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;

import ads.request.LoadParams;

public final class BannerLoadCallbackRunnable implements Runnable {

    /**
     * Its loaded flag is read and set here, so any other runnable holding the same state object
     * sees the delivery as already made.
     */
    public final AdMobInlineBannerLoader.AdLoadCallbackState callback;

    public final AdView adView;

    public final BannerAd bannerAd;

    public final AdMobInlineBannerLoader loader;

    public final LoadParams adListener;

    public BannerLoadCallbackRunnable(
            AdMobInlineBannerLoader.AdLoadCallbackState callback,
            AdView adView, BannerAd bannerAd,
            AdMobInlineBannerLoader loader, LoadParams adListener
    ) {
        this.callback = callback;
        this.adView = adView;
        this.bannerAd = bannerAd;
        this.loader = loader;
        this.adListener = adListener;
    }

    @Override
    public void run() {
        // only the first delivery is reported
        if (callback.loaded) return;
        callback.loaded = true;
        BannerAdView2 ad = new BannerAdView2(adView, bannerAd, loader.getOid(), loader.getAdUnit());
        ad.inlineBanner = true;
        ad.params = adListener;
        loader.onAdUnitLoaded(ad);
    }
}
