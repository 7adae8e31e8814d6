package ads.bridge;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class AdSdkAdapter extends AbstractBridge {
    public static final String adListenerKey = StringFog.decrypt("", "");
    public static final String interstitialKey = StringFog.decrypt("", "");
    public static final String rewardedKey = StringFog.decrypt("", "");
    public static final String nativeKey = StringFog.decrypt("", "");
    public static final String bannerKey = StringFog.decrypt("", "");
    public static final String nativeBannerKey = StringFog.decrypt("", "");
    public static final String videoKey = StringFog.decrypt("", "");
    public static final String placementKey = StringFog.decrypt("", "");
    public static final String displayKey = StringFog.decrypt("", "");
    public static final String adClassName = StringFog.decrypt("", "");
    public static final String adAdapterClassName = StringFog.decrypt("", "");
    public static final String adErrorClassName = StringFog.decrypt("", "");
    public static final String adListenerClassName = StringFog.decrypt("", "");
    public static final String adViewClassName = StringFog.decrypt("", "");
    public static final String adViewAltClassName = StringFog.decrypt("", "");
    public static final String placementTypeClassName = StringFog.decrypt("", "");
    public static final String displayControllerClassName = StringFog.decrypt("", "");
    public static final String audienceActivityClassName = StringFog.decrypt("", "");
    public static final String audienceActivityAltClassName = StringFog.decrypt("", "");
    public static final String interstitialListenerClassName = StringFog.decrypt("", "");
    public static final String interstitialAdClassName = StringFog.decrypt("", "");
    public static final String rewardedListenerClassName = StringFog.decrypt("", "");
    public static final String rewardedAdClassName = StringFog.decrypt("", "");
    public static final String dynamicLoaderClassName = StringFog.decrypt("", "");
    public static final String nativeAdBaseClassName = StringFog.decrypt("", "");
    public static final String nativeBannerClassName = StringFog.decrypt("", "");
    public static final String nativeAdClassName = StringFog.decrypt("", "");
    public static final String nativeAdViewClassName = StringFog.decrypt("", "");
    public static final String nativeListenerClassName = StringFog.decrypt("", "");
    public static final String progressViewClassName = StringFog.decrypt("", "");
    public static final String kvClassName = StringFog.decrypt("", "");
    public static final String classForNameKey = StringFog.decrypt("", "");

    public AdSdkAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        try {
            return (String) AppServices.getInstance().primaryStore.resolveField(AdSdkVersion.class, String.class).get((Object) null);
        } catch (Throwable e) {
            try {
                return (String) AppServices.getInstance().primaryStore.resolveField(AdSdkVersion.class, String.class).get((Object) null);
            } catch (Throwable e1) {
                // Fall back to reading the version from BuildConfig
                try {
                    FieldSearcher searcher = AppServices.getInstance().secondaryStore;
                    String fieldName = StringFog.decrypt("", "");
                    searcher.getClass();
                    return FieldSearcher.findStringField((Object) null, BuildConfig.class, fieldName);
                } catch (Throwable e2) {
                    return null;
                }
            }
        }
    }

    @Override
    public final HashMap createFunctions() {
        HashMap map = new HashMap();
        PlacementIdGetter placementIdGetter = new PlacementIdGetter(this, 1);
        map.put(adListenerKey, placementIdGetter);
        PlacementIdExtractor placementIdExtractor = new PlacementIdExtractor(this, 1);
        map.put(interstitialKey, placementIdExtractor);
        AdListenerSetter adListenerSetter = new AdListenerSetter(this);
        map.put(rewardedKey, adListenerSetter);
        ConstantNameFunction constantNameFunction = new ConstantNameFunction(this);
        map.put(nativeKey, constantNameFunction);
        ConstantStringFunction constantStringFunction = new ConstantStringFunction(this);
        map.put(bannerKey, constantStringFunction);
        AdPayloadExtractor adPayloadExtractor = new AdPayloadExtractor(this, 2);
        map.put(nativeBannerKey, adPayloadExtractor);
        FacebookLoaderHandler loaderHandler = new FacebookLoaderHandler(this);
        map.put(videoKey, loaderHandler);
        PlacementTypeFunction2 placementTypeFunction = new PlacementTypeFunction2(this);
        map.put(placementKey, placementTypeFunction);
        DisplayHandler displayHandler = new DisplayHandler(this);
        map.put(displayKey, displayHandler);
        return map;
    }

    @Override
    public final Class loadClass(String className) {
        switch (className.hashCode()) {
            case -2107186802:
                if (className.equals(nativeListenerClassName)) {
                    return NativeAdListener.class;
                }
                return null;
            case -1585374524:
                if (className.equals(rewardedListenerClassName)) {
                    return RewardedVideoAdListener.class;
                }
                return null;
            case -1513928064:
                if (className.equals(audienceActivityAltClassName)) {
                    return AudienceNetworkActivity.class;
                }
                return null;
            case -1256969519:
                if (className.equals(progressViewClassName)) {
                    return CircularProgressView.class;
                }
                return null;
            case -501313640:
                if (className.equals(dynamicLoaderClassName)) {
                    return DynamicLoaderFactory.class;
                }
                return null;
            case -498709917:
                if (className.equals(interstitialListenerClassName)) {
                    return InterstitialAdListener.class;
                }
                return null;
            case -105717264:
                if (className.equals(rewardedAdClassName)) {
                    return RewardedVideoAd.class;
                }
                return null;
            case 2115:
                if (className.equals(adClassName)) {
                    return Ad.class;
                }
                return null;
            case 289409084:
                if (className.equals(placementTypeClassName)) {
                    return AdPlacementType.class;
                }
                return null;
            case 320151695:
                if (className.equals(interstitialAdClassName)) {
                    return InterstitialAd.class;
                }
                return null;
            case 435867927:
                if (className.equals(classForNameKey)) {
                    String targetName = StringFog.decrypt("", "");
                    try {
                        return Class.forName(targetName);
                    } catch (Throwable e) {
                        return null;
                    }
                }
                return null;
            case 488344453:
                if (className.equals(adErrorClassName)) {
                    return AdError.class;
                }
                return null;
            case 535330969:
                if (className.equals(audienceActivityClassName)) {
                    return AudienceNetworkActivity.class;
                }
                return null;
            case 553704929:
                if (className.equals(displayControllerClassName)) {
                    return DisplayAdController.class;
                }
                return null;
            case 1165508119:
                if (className.equals(adListenerClassName)) {
                    return AdListener.class;
                }
                return null;
            case 1237162638:
                if (className.equals(kvClassName)) {
                    return ViewReferenceMap.class;
                }
                return null;
            case 1476063628:
                if (className.equals(adAdapterClassName)) {
                    return AdAdapter.class;
                }
                return null;
            case 1838933446:
                if (className.equals(nativeBannerClassName)) {
                    return NativeBannerAd.class;
                }
                return null;
            case 1908493505:
                if (className.equals(adViewAltClassName)) {
                    return AdView.class;
                }
                return null;
            case 1955913096:
                if (className.equals(adViewClassName)) {
                    return AdView.class;
                }
                return null;
            case 2035065003:
                if (className.equals(nativeAdBaseClassName)) {
                    return NativeAdBase.class;
                }
                return null;
            case 2035668095:
                if (className.equals(nativeAdViewClassName)) {
                    return NativeAdView.class;
                }
                return null;
            case 2110329530:
                if (className.equals(nativeAdClassName)) {
                    return NativeAd.class;
                }
                return null;
            default:
                return null;
        }
    }
}
