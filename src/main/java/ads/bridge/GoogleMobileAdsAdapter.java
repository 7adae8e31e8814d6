package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class GoogleMobileAdsAdapter extends AbstractBridge {
    
    // Keys
    public static final String adCallHandlerName = StringFog.decrypt("", "");
    public static final String bannerFunctionName = StringFog.decrypt("", "");
    public static final String rewardedAdMetadataProviderName = StringFog.decrypt("", "");
    public static final String rewardOpportunityGetterName = StringFog.decrypt("", "");
    public static final String rewardedInterstitialMetadataFunctionName = StringFog.decrypt("",
            "");
    public static final String functionProviderName = StringFog.decrypt("",
            "");
    public static final String configFunctionName = StringFog.decrypt("", "");
    public static final String rewardedResponseInfoProviderName = StringFog.decrypt("", "");
    public static final String responseInfoExtractorName = StringFog.decrypt("",
            "");
    public static final String idGetterName = StringFog.decrypt("", "");
    public static final String responseInfoFunctionName = StringFog.decrypt("", "");
    public static final String errorFunctionName = StringFog.decrypt("", "");
    
    // Dependency names
    public static final String adActivityName = StringFog.decrypt("", "");
    public static final String appOpenAdName = StringFog.decrypt("", "");
    public static final String appOpenAdCallbackName = StringFog.decrypt("", "");
    public static final String adActivityAltName = StringFog.decrypt("",
            "");
    public static final String mobileAdsName = StringFog.decrypt("", "");
    public static final String adSizeName = StringFog.decrypt("", "");
    public static final String adViewName = StringFog.decrypt("", "");
    public static final String adViewAltName = StringFog.decrypt("",
            "");
    public static final String bannerAdName = StringFog.decrypt("", "");
    public static final String bannerAdCallbackName = StringFog.decrypt("", "");
    public static final String bannerAdRequestName = StringFog.decrypt("", "");
    public static final String adLoadCallbackName = StringFog.decrypt("", "");
    public static final String adRequestName = StringFog.decrypt("", "");
    public static final String fullScreenContentErrorName = StringFog.decrypt("", "");
    public static final String requestConfigurationName;
    public static final String initializationConfigName;
    public static final String interstitialAdName;
    public static final String interstitialAdCallbackName;
    public static final String rewardListenerName;
    public static final String rewardedAdName;
    public static final String rewardedAdCallbackName;
    public static final String rewardedInterstitialAdName;
    public static final String rewardedInterstitialAdCallbackName;

    static {
        StringFog.decrypt("", "");
        requestConfigurationName = StringFog.decrypt("", "");
        initializationConfigName = StringFog.decrypt("", "");
        interstitialAdName = StringFog.decrypt("", "");
        interstitialAdCallbackName = StringFog.decrypt("", "");
        rewardListenerName = StringFog.decrypt("", "");
        rewardedAdName = StringFog.decrypt("", "");
        rewardedAdCallbackName = StringFog.decrypt("", "");
        rewardedInterstitialAdName = StringFog.decrypt("", "");
        rewardedInterstitialAdCallbackName = StringFog.decrypt("", "");
    }

    @Override
    public final Class loadClass(String name) {
        if (name.equals(adActivityName) || name.equals(adActivityAltName)) {
            return AdActivity.class;
        }
        if (name.equals(mobileAdsName)) {
            return MobileAds.class;
        }
        if (name.equals(appOpenAdName)) {
            return AppOpenAd.class;
        }
        if (name.equals(appOpenAdCallbackName)) {
            return AppOpenAdEventCallback.class;
        }
        if (name.equals(adSizeName)) {
            return AdSize.class;
        }
        if (name.equals(adViewName) || name.equals(adViewAltName)) {
            return AdView.class;
        }
        if (name.equals(bannerAdName)) {
            return BannerAd.class;
        }
        if (name.equals(bannerAdCallbackName)) {
            return BannerAdEventCallback.class;
        }
        if (name.equals(bannerAdRequestName)) {
            return BannerAdRequest.class;
        }
        if (name.equals(adLoadCallbackName)) {
            return AdLoadCallback.class;
        }
        if (name.equals(adRequestName)) {
            return AdRequest.class;
        }
        if (name.equals(fullScreenContentErrorName)) {
            return FullScreenContentError.class;
        }
        if (name.equals(requestConfigurationName)) {
            return RequestConfiguration.class;
        }
        if (name.equals(initializationConfigName)) {
            return InitializationConfig.class;
        }
        if (name.equals(interstitialAdName)) {
            return InterstitialAd.class;
        }
        if (name.equals(interstitialAdCallbackName)) {
            return InterstitialAdEventCallback.class;
        }
        if (name.equals(rewardListenerName)) {
            return OnUserEarnedRewardListener.class;
        }
        if (name.equals(rewardedAdName)) {
            return RewardedAd.class;
        }
        if (name.equals(rewardedAdCallbackName)) {
            return RewardedAdEventCallback.class;
        }
        if (name.equals(rewardedInterstitialAdName)) {
            return RewardedInterstitialAd.class;
        }
        if (name.equals(rewardedInterstitialAdCallbackName)) {
            return RewardedInterstitialAdEventCallback.class;
        }
        return null;
    }

    @Override
    public final String computeDefaultName() {
        MobileAds.Companion.getClass();
        MobileAds.Companion companion = MobileAds.Companion;
        return companion.a().toString();
    }

    @Override
    public final HashMap createFunctions() {
        HashMap hashMap = new HashMap();

        AdCallHandler adCallHandler = new AdCallHandler(this, 0);
        hashMap.put(adCallHandlerName, adCallHandler);

        BannerFunction bannerFunction = new BannerFunction(this, 1);
        hashMap.put(bannerFunctionName, bannerFunction);

        RewardedAdMetadataProvider rewardedAdMetadataProvider = new RewardedAdMetadataProvider(this);
        hashMap.put(rewardedAdMetadataProviderName, rewardedAdMetadataProvider);
        
        RewardOpportunityGetter rewardOpportunityGetter = new RewardOpportunityGetter(this, 0);
        hashMap.put(rewardOpportunityGetterName, rewardOpportunityGetter);
        
        RewardedInterstitialMetadataFunction rewardedInterstitialMetadataFunction = new RewardedInterstitialMetadataFunction(this);
        hashMap.put(rewardedInterstitialMetadataFunctionName, rewardedInterstitialMetadataFunction);
        
        FunctionProvider functionProvider = new FunctionProvider(this, 0);
        hashMap.put(functionProviderName, functionProvider);

        ConfigFunction configFunction = new ConfigFunction(this);
        hashMap.put(configFunctionName, configFunction);
        
        RewardedResponseInfoProvider rewardedResponseInfoProvider = new RewardedResponseInfoProvider(this);
        hashMap.put(rewardedResponseInfoProviderName, rewardedResponseInfoProvider);

        ResponseInfoExtractor responseInfoExtractor = new ResponseInfoExtractor(this, 0);
        hashMap.put(responseInfoExtractorName, responseInfoExtractor);

        IdGetter idGetter = new IdGetter(this, 0);
        hashMap.put(idGetterName, idGetter);

        ResponseInfoFunction responseInfoFunction = new ResponseInfoFunction(this);
        hashMap.put(responseInfoFunctionName, responseInfoFunction);

        ErrorFunction errorFunction = new ErrorFunction(this);
        hashMap.put(errorFunctionName, errorFunction);

        return hashMap;
    }

    public GoogleMobileAdsAdapter(String path) {
        super(path);
    }
}
