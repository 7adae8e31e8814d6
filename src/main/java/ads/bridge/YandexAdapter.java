package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;

public final class YandexAdapter extends AbstractBridge {
    public static final String LOADER_KEY_1 = StringFog.decrypt("", "");
    public static final String LOADER_KEY_2 = StringFog.decrypt("", "");
    public static final String LOADER_KEY_3 = StringFog.decrypt("", "");
    public static final String LOADER_KEY_4 = StringFog.decrypt("", "");
    public static final String LOADER_KEY_5 = StringFog.decrypt("", "");
    public static final String LOADER_KEY_6 = StringFog.decrypt("", "");
    public static final String LOADER_KEY_7 = StringFog.decrypt("", "");
    public static final String LOADER_KEY_8 = StringFog.decrypt("", "");
    public static final String LOADER_KEY_9 = StringFog.decrypt("", "");
    public static final String LOADER_KEY_10 = StringFog.decrypt("", "");
    public static final String LOADER_KEY_11 = StringFog.decrypt("", "");
    public static final String LOADER_KEY_12 = StringFog.decrypt("", "");
    public static final String LOADER_KEY_13 = StringFog.decrypt("", "");
    public static final String AD_ACTIVITY_KEY = StringFog.decrypt("", "");
    public static final String AD_ACTIVITY_ALT_KEY = StringFog.decrypt("",
            "");
    public static final String AD_INFO_KEY = StringFog.decrypt("", "");
    public static final String AD_REQUEST_KEY = StringFog.decrypt("", "");
    public static final String AD_TYPE_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_DATA_KEY = StringFog.decrypt("", "");
    public static final String MOBILE_ADS_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_CONTROLLER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_EVENT_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_EVENT_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String BANNER_AD_VIEW_KEY = StringFog.decrypt("", "");
    public static final String BANNER_AD_VIEW_ALT_KEY = StringFog.decrypt("",
            "");
    public static final String INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_EVENT_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_AD_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_EVENT_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_PLAYBACK_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String MEDIA_FILE_KEY = StringFog.decrypt("", "");
    public static final String VIDEO_AD_KEY = StringFog.decrypt("", "");
    public static final String REWARD_DATA_KEY = StringFog.decrypt("", "");

    @Override
    public final String computeDefaultName() {
        return MobileAds.getLibraryVersion();
    }

    // 関数キーごとに、このアダプタに紐づくハンドラを登録する。
    @Override
    public final HashMap createFunctions() {
        HashMap dispatchTable = new HashMap<>();
        AdUnitIdGetter adUnitIdGetter = new AdUnitIdGetter(this);
        dispatchTable.put(LOADER_KEY_1, adUnitIdGetter);

        ImpressionRawDataExtractor impressionRawDataExtractorTarget = new ImpressionRawDataExtractor(this);
        dispatchTable.put(LOADER_KEY_2, impressionRawDataExtractorTarget);

        VideoEventListenerFunction videoEventListenerTarget = new VideoEventListenerFunction(this);
        dispatchTable.put(LOADER_KEY_3, videoEventListenerTarget);

        InterstitialInfoGetter interstitialAdTarget = new InterstitialInfoGetter(this);
        dispatchTable.put(LOADER_KEY_4, interstitialAdTarget);

        RewardAmountResolver rewardTarget = new RewardAmountResolver(this);
        dispatchTable.put(LOADER_KEY_5, rewardTarget);

        MediatorLoader6 mediatorLoader6 = new MediatorLoader6(this);
        dispatchTable.put(LOADER_KEY_6, mediatorLoader6);

        RewardedAdInfoReader rewardedAdInfoReader = new RewardedAdInfoReader(this);
        dispatchTable.put(LOADER_KEY_7, rewardedAdInfoReader);

        SetEventListenerFunction setEventListenerFunction = new SetEventListenerFunction(this);
        dispatchTable.put(LOADER_KEY_8, setEventListenerFunction);

        MediatorLoader9 mediatorLoader9 = new MediatorLoader9(this);
        dispatchTable.put(LOADER_KEY_9, mediatorLoader9);

        MediatorLoader10 mediatorLoader10 = new MediatorLoader10(this);
        dispatchTable.put(LOADER_KEY_10, mediatorLoader10);

        VideoMediaFileFunction videoMediaFileFunction = new VideoMediaFileFunction(this);
        dispatchTable.put(LOADER_KEY_11, videoMediaFileFunction);

        MediatorLoader12 mediatorLoader12 = new MediatorLoader12(this);
        dispatchTable.put(LOADER_KEY_12, mediatorLoader12);

        BannerListenerFunction bannerListenerFunction = new BannerListenerFunction(this);
        dispatchTable.put(LOADER_KEY_13, bannerListenerFunction);

        return dispatchTable;
    }

    // クラスキーを対応する Yandex SDK のクラスに解決する（未知のキーは null）。
    @Override
    public final Class loadClass(String className) {
        if (className.equals(AD_ACTIVITY_KEY)) {
            return AdActivity.class;
        }
        if (className.equals(AD_ACTIVITY_ALT_KEY)) {
            return AdActivity.class;
        }
        if (className.equals(AD_INFO_KEY)) {
            return AdInfo.class;
        }
        if (className.equals(AD_REQUEST_KEY)) {
            return AdRequest.class;
        }
        if (className.equals(AD_TYPE_KEY)) {
            return AdType.class;
        }
        if (className.equals(IMPRESSION_DATA_KEY)) {
            return ImpressionData.class;
        }
        if (className.equals(MOBILE_ADS_KEY)) {
            return MobileAds.class;
        }
        if (className.equals(BANNER_AD_VIEW_KEY)) {
            return BannerAdView.class;
        }
        if (className.equals(BANNER_AD_VIEW_ALT_KEY)) {
            return BannerAdView.class;
        }
        if (className.equals(VIDEO_CONTROLLER_KEY)) {
            return VideoController.class;
        }
        if (className.equals(VIDEO_EVENT_LISTENER_KEY)) {
            return VideoEventListener.class;
        }
        if (className.equals(BANNER_EVENT_LISTENER_KEY)) {
            return BannerAdEventListener.class;
        }
        if (className.equals(INTERSTITIAL_AD_KEY)) {
            return InterstitialAd.class;
        }
        if (className.equals(INTERSTITIAL_EVENT_LISTENER_KEY)) {
            return InterstitialAdEventListener.class;
        }
        if (className.equals(REWARD_KEY)) {
            return Reward.class;
        }
        if (className.equals(REWARDED_AD_KEY)) {
            return RewardedAd.class;
        }
        if (className.equals(REWARDED_EVENT_LISTENER_KEY)) {
            return RewardedAdEventListener.class;
        }
        if (className.equals(VIDEO_PLAYBACK_LISTENER_KEY)) {
            return VideoAdPlaybackListener.class;
        }
        if (className.equals(MEDIA_FILE_KEY)) {
            return MediaFile.class;
        }
        if (className.equals(VIDEO_AD_KEY)) {
            return VideoAd.class;
        }
        if (className.equals(REWARD_DATA_KEY)) {
            return RewardData.class;
        }
        return null;
    }

    public YandexAdapter(String adUnitId) {
        super(adUnitId);
    }
}
