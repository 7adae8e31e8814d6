// Stand-in for the Moloco SDK's Moloco object (not served here): init succeeds without network when an app key is given;
// ads are created for non-empty ad unit ids after init, as the SDK does.
package com.moloco.sdk.publisher;

import android.content.Context;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import standin.ads.AdPlaceholder;

public final class Moloco {
    public static final Moloco INSTANCE = new Moloco();

    private static volatile boolean initialized;
    private static Context appContext;

    private Moloco() {}

    public static boolean isInitialized() { return initialized; }

    public static void initialize(final MolocoInitParams params, final MolocoInitializationListener listener) {
        AdPlaceholder.track(params.getAppContext());
        AdPlaceholder.post(() -> {
            MolocoInitStatus status;
            if (AdPlaceholder.isEmpty(params.getAppKey())) {
                status = new MolocoInitStatus(Initialization.FAILURE, "App key is empty");
            } else {
                appContext = params.getAppContext().getApplicationContext();
                initialized = true;
                status = new MolocoInitStatus(Initialization.SUCCESS, "Initialized");
            }
            if (listener != null) listener.onMolocoInitializationStatus(status);
        });
    }

    /** A token naming the app's mediation; it fails until init has completed. */
    public static void getBidToken(MediationInfo mediationInfo, Context context, final MolocoBidTokenListener listener) {
        AdPlaceholder.post(() -> {
            if (!initialized) listener.onBidTokenResult("", MolocoAdError.ErrorType.SDK_INIT_ERROR);
            else listener.onBidTokenResult("standin-" + (mediationInfo == null ? "" : mediationInfo.getName()), null);
        });
    }

    private interface Factory<T> { T make(String adUnitId); }

    private static <T> void create(final String adUnitId, final Function2<? super T, ? super MolocoAdError.AdCreateError, Unit> callback, final Factory<T> factory) {
        AdPlaceholder.post(() -> {
            if (!initialized) callback.invoke(null, MolocoAdError.AdCreateError.SDK_INIT_WAS_NOT_COMPLETED);
            else if (AdPlaceholder.isEmpty(adUnitId)) callback.invoke(null, MolocoAdError.AdCreateError.INVALID_AD_UNIT_ID);
            else callback.invoke(factory.make(adUnitId), null);
        });
    }

    public static void createInterstitial(MediationInfo mediationInfo, String adUnitId, String watermarkString,
                                          Function2<? super InterstitialAd, ? super MolocoAdError.AdCreateError, Unit> callback) {
        create(adUnitId, callback, InterstitialAd::new);
    }

    public static void createInterstitial(MediationInfo mediationInfo, String adUnitId,
                                          Function2<? super InterstitialAd, ? super MolocoAdError.AdCreateError, Unit> callback) {
        createInterstitial(mediationInfo, adUnitId, null, callback);
    }

    public static void createRewardedInterstitial(MediationInfo mediationInfo, String adUnitId, String watermarkString,
                                                  Function2<? super RewardedInterstitialAd, ? super MolocoAdError.AdCreateError, Unit> callback) {
        create(adUnitId, callback, RewardedInterstitialAd::new);
    }

    public static void createBanner(MediationInfo mediationInfo, String adUnitId, String watermarkString,
                                    Function2<? super Banner, ? super MolocoAdError.AdCreateError, Unit> callback) {
        create(adUnitId, callback, id -> new Banner(appContext, id));
    }

    public static void createBannerTablet(MediationInfo mediationInfo, String adUnitId, String watermarkString,
                                          Function2<? super Banner, ? super MolocoAdError.AdCreateError, Unit> callback) {
        createBanner(mediationInfo, adUnitId, watermarkString, callback);
    }

    public static void createMREC(MediationInfo mediationInfo, String adUnitId, String watermarkString,
                                  Function2<? super Banner, ? super MolocoAdError.AdCreateError, Unit> callback) {
        createBanner(mediationInfo, adUnitId, watermarkString, callback);
    }

    public static void createNativeAd(MediationInfo mediationInfo, String adUnitId, String watermarkString,
                                      Function2<? super NativeAd, ? super MolocoAdError.AdCreateError, Unit> callback) {
        create(adUnitId, callback, id -> new NativeAd(appContext, id));
    }
}
