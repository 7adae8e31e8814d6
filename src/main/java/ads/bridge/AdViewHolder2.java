package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The bridge for one ad SDK: the functions that read its objects (each takes this bridge), and the
 * SDK classes that the scripts name.
 */
public final class AdViewHolder2 extends AbstractBridge {
    public static final String FN_PUBLISHER_AD_SIZE_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_NATIVE_APP_INSTALL_IMAGE_HANDLER = StringFog.decrypt("", "");
    public static final String FN_NATIVE_AD_BODY_VIEW_PROVIDER = StringFog.decrypt("", "");
    public static final String FN_NATIVE_CONTENT_MEDIA_VIEW_HANDLER = StringFog.decrypt("", "");
    public static final String FN_AD_VIEW_UNIT_ID_PROVIDER = StringFog.decrypt("", "");
    public static final String FN_NATIVE_PRICE_GETTER = StringFog.decrypt("", "");
    public static final String FN_PUBLISHER_VIDEO_CONTROLLER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_AD_VIEW_LISTENER_GETTER = StringFog.decrypt("", "");
    public static final String FN_IMAGE_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String FN_AD_VIEW_LISTENER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_AD_MANAGER_LISTENER_RESOLVER = StringFog.decrypt("", "");
    public static final String FN_HEADLINE_VIEW_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_NATIVE_ICON_GETTER2 = StringFog.decrypt("", "");
    public static final String FN_AD_MANAGER_UNIT_ID_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_STAR_RATING_VIEW_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_MEDIA_VIEW_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_NATIVE_BODY_VIEW_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_NATIVE_ICON_GETTER = StringFog.decrypt("", "");
    public static final String FN_REWARDED_AD_METADATA_GETTER = StringFog.decrypt("", "");
    public static final String FN_NATIVE_CONTENT_ADVERTISER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_REWARD_AMOUNT_GETTER = StringFog.decrypt("", "");
    public static final String FN_NATIVE_MEDIA_VIEW_RESOLVER = StringFog.decrypt("", "");
    public static final String FN_NATIVE_STAR_RATING_RESOLVER = StringFog.decrypt("", "");
    public static final String FN_AD_SIZE_READER = StringFog.decrypt("", "");
    public static final String FN_AD_LISTENER_BINDER = StringFog.decrypt("", "");
    public static final String FN_CONTENT_HEADLINE_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_NATIVE_HEADLINE_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_BODY_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String FN_NATIVE_AD_IMAGE_VIEW_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_NATIVE_STORE_VIEW_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_FULL_SCREEN_CALLBACK_FACTORY = StringFog.decrypt("", "");
    public static final String FN_APP_INSTALL_ICON_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_NATIVE_AD_VIEW_ADVERTISER_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_NATIVE_CALL_TO_ACTION_GETTER = StringFog.decrypt("", "");
    public static final String FN_APP_INSTALL_PRICE_FUNCTION = StringFog.decrypt("", "");
    public static final String FN_BODY_VIEW_EXTRACTOR = StringFog.decrypt("", "");
    public static final String FN_APP_OPEN_RESPONSE_GETTER = StringFog.decrypt("", "");
    public static final String FN_STORE_VIEW_GETTER = StringFog.decrypt("", "");
    public static final String NATIVE_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String PUBLISHER_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_CONTENT_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String AD_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String AD_MANAGER_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String UNIFIED_NATIVE_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String NATIVE_APP_INSTALL_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_VIDEO_AD_KEY = StringFog.decrypt("", "");
    public static final String REWARD_ITEM_KEY = StringFog.decrypt("", "");
    public static final String FULL_SCREEN_CONTENT_CALLBACK_KEY = StringFog.decrypt("", "");
    public static final String APP_OPEN_AD_KEY = StringFog.decrypt("", "");

    public AdViewHolder2(String name) {
        super(name);
    }

    @Override
    public final String computeDefaultName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap createFunctions() {
        HashMap functions = new HashMap();
        functions.put(FN_NATIVE_PRICE_GETTER, new NativePriceGetter(this));
        functions.put(FN_PUBLISHER_VIDEO_CONTROLLER_FUNCTION, new PublisherVideoControllerFunction(this));
        functions.put(FN_AD_VIEW_LISTENER_GETTER, new AdViewListenerGetter(this));
        functions.put(FN_IMAGE_VIEW_GETTER, new ImageViewGetter(this));
        functions.put(FN_AD_VIEW_LISTENER_FUNCTION, new AdViewListenerFunction(this));
        functions.put(FN_AD_MANAGER_LISTENER_RESOLVER, new AdManagerListenerResolver(this));
        functions.put(FN_HEADLINE_VIEW_FUNCTION, new HeadlineViewFunction(this));
        functions.put(FN_NATIVE_ICON_GETTER2, new NativeIconGetter2(this));
        functions.put(FN_AD_MANAGER_UNIT_ID_FUNCTION, new AdManagerUnitIdFunction(this));
        functions.put(FN_STAR_RATING_VIEW_EXTRACTOR, new StarRatingViewExtractor(this));
        functions.put(FN_MEDIA_VIEW_EXTRACTOR, new MediaViewExtractor(this));
        functions.put(FN_NATIVE_BODY_VIEW_FUNCTION, new NativeBodyViewFunction(this));
        functions.put(FN_NATIVE_ICON_GETTER, new NativeIconGetter(this));
        functions.put(FN_REWARDED_AD_METADATA_GETTER, new RewardedAdMetadataGetter(this));
        functions.put(FN_NATIVE_CONTENT_ADVERTISER_FUNCTION, new NativeContentAdvertiserFunction(this));
        functions.put(FN_REWARD_AMOUNT_GETTER, new RewardAmountGetter(this));
        functions.put(FN_NATIVE_MEDIA_VIEW_RESOLVER, new NativeMediaViewResolver(this));
        functions.put(FN_NATIVE_STAR_RATING_RESOLVER, new NativeStarRatingResolver(this));
        functions.put(FN_AD_SIZE_READER, new AdSizeReader(this));
        functions.put(FN_AD_LISTENER_BINDER, new AdListenerBinder(this));
        functions.put(FN_CONTENT_HEADLINE_FUNCTION, new ContentHeadlineFunction(this));
        functions.put(FN_NATIVE_HEADLINE_FUNCTION, new NativeHeadlineFunction(this));
        functions.put(FN_BODY_VIEW_GETTER, new BodyViewGetter(this));
        functions.put(FN_NATIVE_AD_IMAGE_VIEW_FUNCTION, new NativeAdImageViewFunction(this));
        functions.put(FN_NATIVE_STORE_VIEW_FUNCTION, new NativeStoreViewFunction(this));
        functions.put(FN_FULL_SCREEN_CALLBACK_FACTORY, new FullScreenCallbackFactory(this));
        functions.put(FN_APP_INSTALL_ICON_FUNCTION, new AppInstallIconFunction(this));
        functions.put(FN_NATIVE_AD_VIEW_ADVERTISER_FUNCTION, new NativeAdViewAdvertiserFunction(this));
        functions.put(FN_NATIVE_CALL_TO_ACTION_GETTER, new NativeCallToActionGetter(this));
        functions.put(FN_APP_INSTALL_PRICE_FUNCTION, new AppInstallPriceFunction(this));
        functions.put(FN_BODY_VIEW_EXTRACTOR, new BodyViewExtractor(this));
        functions.put(FN_APP_OPEN_RESPONSE_GETTER, new AppOpenResponseGetter(this));
        functions.put(FN_STORE_VIEW_GETTER, new StoreViewGetter(this));
        functions.put(FN_PUBLISHER_AD_SIZE_EXTRACTOR, new PublisherAdSizeExtractor(this));
        functions.put(FN_NATIVE_APP_INSTALL_IMAGE_HANDLER, new NativeAppInstallImageHandler(this));
        functions.put(FN_NATIVE_AD_BODY_VIEW_PROVIDER, new NativeAdBodyViewProvider(this));
        functions.put(FN_NATIVE_CONTENT_MEDIA_VIEW_HANDLER, new NativeContentMediaViewHandler(this));
        functions.put(FN_AD_VIEW_UNIT_ID_PROVIDER, new AdViewUnitIdProvider(this));
        return functions;
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(NATIVE_AD_VIEW_KEY)) {
            return NativeAdView.class;
        }
        if (name.equals(PUBLISHER_AD_VIEW_KEY)) {
            return PublisherAdView.class;
        }
        if (name.equals(AD_VIEW_KEY)) {
            return AdView.class;
        }
        if (name.equals(NATIVE_CONTENT_AD_VIEW_KEY)) {
            return NativeContentAdView.class;
        }
        if (name.equals(AD_LISTENER_KEY)) {
            return AdListener.class;
        }
        if (name.equals(AD_MANAGER_AD_VIEW_KEY)) {
            return AdManagerAdView.class;
        }
        if (name.equals(UNIFIED_NATIVE_AD_VIEW_KEY)) {
            return UnifiedNativeAdView.class;
        }
        if (name.equals(NATIVE_APP_INSTALL_AD_VIEW_KEY)) {
            return NativeAppInstallAdView.class;
        }
        if (name.equals(REWARDED_VIDEO_AD_KEY)) {
            return RewardedVideoAd.class;
        }
        if (name.equals(REWARD_ITEM_KEY)) {
            return RewardItem.class;
        }
        if (name.equals(FULL_SCREEN_CONTENT_CALLBACK_KEY)) {
            return FullScreenContentCallback.class;
        }
        if (name.equals(APP_OPEN_AD_KEY)) {
            return AppOpenAd.class;
        }
        return null;
    }
}
