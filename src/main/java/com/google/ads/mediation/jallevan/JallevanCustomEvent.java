/*
 * Bridges Google Mobile Ads mediation to the Jallevan SDK. initialize reads the app ID from the
 * manifest meta-data and starts the SDK on the main thread. Each load method builds a loader
 * object for its format, registers it as the Jallevan listener and starts a request. Every load
 * method first checks that the SDK is initialized and fails through the Google callback otherwise,
 * so requests made before initialization completes are rejected. The ad unit ID always comes from
 * the server parameter "parameter", and an empty value fails with code 102. The four loader fields
 * are the only instance state, and each is replaced by the next request of its format.
 */
package com.google.ads.mediation.jallevan;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import biz.jallevan.common.Jallevan;
import biz.jallevan.common.SdkConfiguration;
import biz.jallevan.mobileads.JallevanInterstitial;
import biz.jallevan.mobileads.JallevanRewardedAdManager;
import biz.jallevan.mobileads.JallevanRewardedAds;
import biz.jallevan.mobileads.JallevanView;
import biz.jallevan.nativeads.JallevanNative;
import biz.jallevan.nativeads.JallevanStaticNativeAdRenderer;
import biz.jallevan.nativeads.RequestParameters;
import biz.jallevan.nativeads.ViewBinder;
import biz.jallevan.network.ImpressionsEmitter;

import mediation.BackgroundViewModel;
import mediation.RoundedCornerShape;
import mediation.StickerFragment;
import jallevan.mediation.JallevanRewardedMediationAd;

import keyboard.support.StartupHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.EnumSet;
import java.util.List;

/**
 * The {@link JallevanCustomEvent} is a mediation adapter used when requesting an ad through
 * Google Mobile Ads.
 */
@Keep
public class JallevanCustomEvent extends Adapter {

    /**
     * Log tag used only for the SDK initialization message; the load paths log under their own
     * short string tags instead.
     */
    protected static final String TAG = JallevanCustomEvent.class.getSimpleName();

    // The loader of the most recent request of each ad format.
    private BackgroundViewModel bannerLoader;
    private RoundedCornerShape interstitialLoader;
    private StickerFragment nativeLoader;
    private JallevanRewardedMediationAd rewardedLoader;

    /**
     * Runs the action at once when already on the main looper's thread, otherwise posts it to the
     * main looper. The action therefore always runs on the main thread, but it may run after this
     * method returns.
     */
    private static void runOnUiThread(@NonNull final Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    @NonNull
    @Override
    public VersionInfo getSDKVersionInfo() {
        // A fixed string split on dots: "3.3.0" gives parts 3, 3 and 0, so this returns
        // VersionInfo(3, 3, 0); the 0.0.0 fallback applies only if fewer than three parts are
        // present.
        String versionString = "3.3.0";
        String[] splits = versionString.split("\\.");
        if (splits.length >= 3) {
            int major = Integer.parseInt(splits[0]);
            int minor = Integer.parseInt(splits[1]);
            int micro = Integer.parseInt(splits[2]);

            return new VersionInfo(major, minor, micro);
        }

        return new VersionInfo(0, 0, 0);
    }

    @NonNull
    @Override
    public VersionInfo getVersionInfo() {
        String versionString = "3.3.0.1";
        String[] splits = versionString.split("\\.");

        if (splits.length >= 4) {
            int major = Integer.parseInt(splits[0]);
            int minor = Integer.parseInt(splits[1]);
            // The third and fourth version parts are packed into the micro version.
            int micro = Integer.parseInt(splits[2]) * 100 + Integer.parseInt(splits[3]);
            return new VersionInfo(major, minor, micro);
        }

        return new VersionInfo(0, 0, 0);
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull InitializationCompleteCallback initializationCompleteCallback, @NonNull List<MediationConfiguration> list) {
        ApplicationInfo applicationInfo;
        String appId;

        try {
            // A NameNotFoundException from this lookup fails initialization with code 100. A
            // package with no meta-data bundle yields a null app ID and reaches the code 101 check
            // below.
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appId = applicationInfo.metaData != null ? applicationInfo.metaData.getString("jallevan.APP_ID") : null;

            if (TextUtils.isEmpty(appId)) {
                AdError error = new AdError(101,
                        "No jallevan.APP_ID found in metadata",
                        JallevanCustomEvent.class.getName());

                // The failure callback takes a string, so the AdError is passed in its toString()
                // form; the return keeps the SDK from being started without an app ID.
                initializationCompleteCallback.onInitializationFailed(error.toString());
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            AdError error = new AdError(100,
                    "Failed to load metadata",
                    JallevanCustomEvent.class.getName());
            initializationCompleteCallback.onInitializationFailed(error.toString());
            return;
        }

        final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(appId).build();
        // SDK initialization is started on the main thread, and success is reported to Google only
        // from the SDK's completion callback, not when this method returns; this method reports no
        // failure after this point.
        runOnUiThread(() -> Jallevan.initSdk(context, sdkConfiguration, () -> {
            Log.i(TAG, "Jallevan SDK init complete");
            initializationCompleteCallback.onInitializationSucceeded();
        }));
    }

    @Override
    public void loadBannerAd(@NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration, @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        // Checked before any loader is created, so a request made before SDK init leaves
        // bannerLoader holding the previous request's loader.
        if (!Jallevan.isSdkInitialized()) {
            mediationAdLoadCallback.onFailure(JallevanErrorMapper.sdkNotInitializedError());
            return;
        }

        BackgroundViewModel bannerLoader = new BackgroundViewModel(mediationBannerAdConfiguration, mediationAdLoadCallback);
        // The field is replaced before the ad unit ID is validated, so an empty ID still leaves
        // this failed loader as the stored one.
        this.bannerLoader = bannerLoader;

        Bundle serverParameters = mediationBannerAdConfiguration.getServerParameters();
        final String adUnitId = serverParameters.getString("parameter");

        if (TextUtils.isEmpty(adUnitId)) {
            Log.w("c", "loadAd: ad unit ID is empty");
            mediationAdLoadCallback.onFailure(new AdError(102, "Ad unit id is empty", JallevanCustomEvent.class.getName()));
            return;
        }

        bannerLoader.adUnitId = adUnitId;
        Log.d("c", "Received server parameter: " + adUnitId);

        Context context = mediationBannerAdConfiguration.getContext();
        bannerLoader.bannerView = new JallevanView(context);
        bannerLoader.bannerView.setAdUnitId(adUnitId);
        // Auto-refresh is turned off so this view loads only through the explicit loadAd call
        // below.
        bannerLoader.bannerView.setAutoRefreshEnabled(false);

        AdSize requestedAdSize = mediationBannerAdConfiguration.getAdSize();
        // The Jallevan size is chosen from the requested height alone; the requested width is not
        // passed on.
        JallevanView.AdSize mPubAdSize = JallevanView.AdSize.valueOf(requestedAdSize.getHeight());
        bannerLoader.bannerView.setAdSize(mPubAdSize);

        // The loader is registered both as the banner listener and as an impression listener
        // before loadAd, so it is in place to receive the load result and impression events for
        // this request.
        bannerLoader.bannerView.setBannerAdListener(bannerLoader);

        ImpressionsEmitter.addListener(bannerLoader);
        StartupHelper.appendAndLog(new StringBuilder("Start loading banner ad: "), bannerLoader.adUnitId, "c");
        bannerLoader.bannerView.loadAd();
    }

    @Override
    public void loadInterstitialAd(@NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        // Same order as the banner path: SDK check, then store the loader, then validate the ad
        // unit ID.
        if (!Jallevan.isSdkInitialized()) {
            mediationAdLoadCallback.onFailure(JallevanErrorMapper.sdkNotInitializedError());
            return;
        }

        RoundedCornerShape interstitialLoader = new RoundedCornerShape(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
        this.interstitialLoader = interstitialLoader;

        Bundle serverParameters = mediationInterstitialAdConfiguration.getServerParameters();
        final String adUnitId = serverParameters.getString("parameter");

        if (TextUtils.isEmpty(adUnitId)) {
            Log.w("d", "loadAd: ad unit ID is empty");
            AdError error = new AdError(102, "Ad unit id is empty", JallevanCustomEvent.class.getName());
            Log.e("d", error.toString());
            mediationAdLoadCallback.onFailure(error);
            return;
        }

        interstitialLoader.adUnitId = adUnitId;
        Log.d("d", "Received server parameter: " + adUnitId);

        Context context = mediationInterstitialAdConfiguration.getContext();
        // JallevanInterstitial takes an Activity. Any other context fails the request here, after the
        // loader was already stored.
        if (!(context instanceof Activity)) {
            // Code 104 marks the missing-Activity case, the same code the rewarded path uses when
            // it has no activity.
            AdError error = new AdError(104, "An activity context is required to show the Jallevan ad", JallevanCustomEvent.class.getName());
            Log.e("d", error.toString());
            mediationAdLoadCallback.onFailure(error);
            return;
        }
        interstitialLoader.interstitial = new JallevanInterstitial((Activity) context, adUnitId);
        // The listener is attached before load so the loader is registered before the request
        // starts.
        interstitialLoader.interstitial.setInterstitialAdListener(interstitialLoader);
        StartupHelper.appendAndLog(new StringBuilder("Start loading interstitial ad: "), interstitialLoader.adUnitId, "d");
        interstitialLoader.interstitial.load();
    }

    @Override
    public void loadNativeAd(@NonNull MediationNativeAdConfiguration mediationNativeAdConfiguration, @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        if (!Jallevan.isSdkInitialized()) {
            mediationAdLoadCallback.onFailure(JallevanErrorMapper.sdkNotInitializedError());
            return;
        }

        StickerFragment nativeLoader = new StickerFragment(mediationNativeAdConfiguration, mediationAdLoadCallback);
        this.nativeLoader = nativeLoader;

        Bundle serverParameters = mediationNativeAdConfiguration.getServerParameters();
        final String adUnitId = serverParameters.getString("parameter");

        if (TextUtils.isEmpty(adUnitId)) {
            Log.w("e", "loadAd: ad unit ID is empty");
            mediationAdLoadCallback.onFailure(new AdError(102, "Ad unit id is empty", JallevanCustomEvent.class.getName()));
            return;
        }
        nativeLoader.adUnitId = adUnitId;
        Log.d("e", "Received server parameter: " + adUnitId);

        // Unlike the interstitial and rewarded paths, native takes whatever context the
        // configuration provides, with no Activity check.
        Context context = mediationNativeAdConfiguration.getContext();

        // The loader is handed to JallevanNative at construction and gets its load results.
        JallevanNative nativeAd = new JallevanNative(context, adUnitId, nativeLoader);
        // The renderer is built from a ViewBinder created with 0 and must be registered before
        // makeRequest below.
        JallevanStaticNativeAdRenderer adapterAdRenderer = new JallevanStaticNativeAdRenderer(new ViewBinder.Builder(0).build());

        nativeAd.registerAdRenderer(adapterAdRenderer);

        // The request asks for title, body text, call-to-action text, main image and icon image.
        EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT,
                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                RequestParameters.NativeAdAsset.ICON_IMAGE);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .desiredAssets(desiredAssets)
                .build();
        Log.d("e", "Start loading native ad: " + nativeLoader.adUnitId);
        nativeAd.makeRequest(requestParameters);
    }

    @Override
    public void loadRewardedAd(@NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration, @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        if (!Jallevan.isSdkInitialized()) {
            mediationAdLoadCallback.onFailure(JallevanErrorMapper.sdkNotInitializedError());
            return;
        }

        JallevanRewardedMediationAd rewardedLoader = new JallevanRewardedMediationAd(mediationRewardedAdConfiguration, mediationAdLoadCallback);
        this.rewardedLoader = rewardedLoader;

        Bundle serverParameters = mediationRewardedAdConfiguration.getServerParameters();
        final String adUnitId = serverParameters.getString("parameter");
        // Unlike the other formats, the ad unit ID is stored on the loader before the empty check,
        // so a failed request leaves that null or empty value on the stored loader.
        rewardedLoader.adUnitId = adUnitId;

        if (TextUtils.isEmpty(adUnitId)) {
            Log.w("g", "loadAd: ad unit ID is empty");
            mediationAdLoadCallback.onFailure(new AdError(102, "Ad unit id is empty", JallevanCustomEvent.class.getName()));
            return;
        }
        Log.d("g", "Received server parameter: " + rewardedLoader.adUnitId);

        Context context = mediationRewardedAdConfiguration.getContext();
        // A non-Activity context falls back to the activity held by JallevanRewardedAdManager. That
        // may be null, which the next check rejects.
        if (!(context instanceof Activity)) {
            context = JallevanRewardedAdManager.getMainActivity();
        }

        if (context == null) {
            AdError error = new AdError(104, "An activity is null to show the Jallevan ad", JallevanCustomEvent.class.getName());
            Log.e("g", error.toString());
            mediationAdLoadCallback.onFailure(error);
            return;
        }

        // Repeats the entry check with the same error, this time also logged under tag "g" before
        // failing the callback.
        if (!Jallevan.isSdkInitialized()) {
            AdError error = JallevanErrorMapper.sdkNotInitializedError();
            Log.e("g", error.toString());
            mediationAdLoadCallback.onFailure(error);
            return;
        }

        // The manager is initialized with the resolved activity. Then the loader is set as the
        // listener through a static call on JallevanRewardedAds rather than on a per-ad instance,
        // and the load starts for the stored ad unit ID.
        JallevanRewardedAdManager.init((Activity) context);
        JallevanRewardedAds.setRewardedAdListener(rewardedLoader);
        StartupHelper.appendAndLog(new StringBuilder("Start loading rewarded ad: "), rewardedLoader.adUnitId, "g");
        JallevanRewardedAds.loadRewardedAd(rewardedLoader.adUnitId);
    }
}
