/*
 * Starts the app: it shows a splash fragment, logs a launch event and, on the first creation in
 * the process, sets up the ad SDKs and builds the table of ad placements, then hands on to the
 * main screen or to queued guide steps when the splash reports it is done. onCreate first checks
 * that a bundled drawable resolves and that this is not a second launcher start on a running task.
 * Behind the static ValtaRaLoader.initialized flag, it registers two native ad sources and turns
 * hard-coded unit and placement configs into plain, alias and group placements in the shared
 * ValtaRaManager.placements list. The "native" and "native_banner" scenes are preloaded at once if
 * AppLovin is already initialised. Otherwise a listener is stored in ValtaRaLoader for later, and
 * onDestroy clears it. Static helpers build intents that send other entry points through this
 * activity, and the hand-on methods pass every launch extra along.
 */
package com.bralerix.ui.entry;

import a1.NativeAdRegistry;

import ad.scene.AdScenes;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.Toast;

import app.ixvafen.DalsaTraManager;
import app.splash.SplashCallback;

import androidx.core.content.ContextCompat;

import b7.CollectionUtils;

import ba.AdPlacementConfig;
import ba.AdUnit;
import ba.AdUnitConfig;

import bk.Md5Utils;
import bk.StrategyDefaults;

import c2.InstanceIdListener;

import zoom.ThreadPools;

import app.init.FacebookInitializer;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.plugin.manager.App;
import com.bralerix.ui.BaseActivity;
import com.bralerix.ui.main.MainActivity;
import com.bralerix.ui.push.PushActivity;
import com.bralerix.utils.IntentPack;
import com.bralerix.utils.app.ErrorReporter;
import com.kk.valtara.config.AdFormatAnnotation;

import ea.LoadStrategy;
import ea.TimedLoadStrategy;

import fa.HighNativeAdSourceAdapter;

import fc.AdRequestFactory;




import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import oa.ValtaRaManager;
import oa.AdPlacement;
import oa.AliasPlacement;
import oa.Placement;
import oa.PlacementGroup;

import qa.AdSource;
import qa.AdSourceRegistry;


import ra.PriorityComparator;


import s9.NativeAdSourceAdapter;

import tg.PageHost;

import ue.ValtaRaLoader;
import ue.GeneralNative1Slot;
import ue.GeneralNative2Slot;
import ue.GeneralNative3Slot;
import ue.GeneralNative4Slot;
import ue.GeneralNative5Slot;
import ue.GeneralNative6Slot;
import ue.GeneralNativeBannerSlot;
import ue.GeneralNativeSlotSet;
import ue.HighNative1Slot;
import ue.HighNative2Slot;
import ue.HighNative3Slot;
import ue.HighNative4Slot;
import ue.HighNative5Slot;
import ue.HighNative6Slot;
import ue.HighNativeBannerSlot;
import ue.HighNativeSlotSet;

import splash.SplashFragment;

import v3.AdSdkInitListener;

import track.AnalyticsLogKt;

/**
 * Entry screen that hosts the splash fragment and serves as both its page host and its finish
 * callback; all ad setup state it builds lives in static singletons, not in the activity.
 */
public class EntryActivity extends BaseActivity implements PageHost, SplashCallback {
    public static final Companion companion = new Companion();

    /**
     * Reports a fixed page name to PageHost users, even though the screen shown here is the
     * splash.
     */
    @Override
    public final String getHomePageName() {
        return "HomeActivity";
    }

    @Override
    public final void openMainActivity() {
        // Opens the main screen on tab 0 and copies every extra this activity was launched with,
        // such as an IntentPack from wrapIntent or a source from createSourceIntent, so that data
        // reaches the next screen.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("extra_main_tab", 0);
        Intent intent2 = getIntent();
        if (intent2.getExtras() != null) {
            Bundle extras = intent2.getExtras();
            Intrinsics.checkNotNull(extras);
            intent.putExtras(extras);
        }
        // Flags set are FLAG_ACTIVITY_CLEAR_TASK (32768) and FLAG_ACTIVITY_CLEAR_TOP (67108864);
        // this activity itself does not call finish here.
        intent.setFlags(32768);
        intent.addFlags(67108864);
        startActivity(intent);
    }

    @Override
    public final void startPushActivity(String data) {
        // The Kotlin null checks throw before any activity starts if data is null; the payload
        // travels under the "data" extra.
        Intrinsics.checkNotNullParameter(data, "data");
        Intent putExtra = new Intent(this, PushActivity.class).putExtra("data", data);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(activity, PushAct…xtra(KEY_PUSH_DATA, data)");
        startActivity(putExtra);
    }

    /** Set once the splash has handed on, so this entry opens the next screen only once. */
    private boolean splashFinished;

    @Override
    public final void onSplashFinish() {
        // The splash reloads its ad on each ad network's init (AdManager keeps its init listeners),
        // and a load that fails at once (no ad config) finishes the splash again each time, before
        // its posted finish has run: only the first finish hands on.
        if (splashFinished) {
            return;
        }
        splashFinished = true;
        // Queued first-run guide steps come first, each step starting the next; with none queued
        // the main screen opens. The extras go along, as in openMainActivity.
        if (DalsaTraManager.INSTANCE.getStepQueue().isEmpty()) {
            openMainActivity();
            return;
        }
        // The guide manager supplies the intent for its queued steps; putExtras merges this
        // launch's extras onto it, overwriting any key of the same name already set by the
        // manager.
        Intent intent = DalsaTraManager.INSTANCE.getLaunchIntent(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public static final class Companion {
    }

    /**
     * Builds an intent that opens this entry screen tagged with a caller-given source string under
     * "key_source"; openMainActivity later carries that extra on to the main screen.
     */
    public static final Intent createSourceIntent(Context context, String source) {
        Intent intent = new Intent(context, EntryActivity.class);
        intent.putExtra("key_source", source);
        return intent;
    }

    /**
     * Sends an intent meant for another screen through this entry screen instead. Only the
     * target's class name and its extras are kept, packed in an IntentPack under "key_intent"; the
     * wrapped intent's action, data and flags are dropped. The class name is null when the intent
     * names no explicit component.
     */
    public static final Intent wrapIntent(Context context, Intent intent) {
        Intent intent2 = new Intent(context, EntryActivity.class);
        ComponentName component = intent.getComponent();
        String str = null;
        if (component != null) {
            str = component.getClassName();
        }
        intent2.putExtra("key_intent", new IntentPack(str, intent.getExtras()));
        // 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP, which also lets callers
        // start this intent from a non-activity context.
        intent2.addFlags(335544320);
        return intent2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // App-wide setup has already run in App.onCreate, before any activity is created.
        super.onCreate(bundle);
        // Resolving a drawable bundled with the app acts as a completeness check. If it throws, a
        // long toast (duration 1 is Toast.LENGTH_LONG) asks for a reinstall, and the activity
        // finishes before the splash, the launch event or any SDK is touched.
        try {
            ContextCompat.getDrawable(getApplicationContext(), R.drawable.keyboard_preview_screenshot);
        } catch (Exception unused) {
            Toast.makeText(getApplicationContext(), "The app is incomplete. Please download the app from Google Play.", 1).show();
            finish();
            return;
        }
        // When this activity is not the root of its task and came from a plain launcher tap (MAIN
        // action with LAUNCHER category), the app's task is already running beneath it, so
        // finishing shows that task again instead of a second splash. Starts from wrapIntent or
        // notifications lack the LAUNCHER category and go on.
        if (!isTaskRoot()) {
            Intent intent2 = getIntent();
            String action = intent2.getAction();
            if (intent2.hasCategory("android.intent.category.LAUNCHER") && action != null && Intrinsics.areEqual(action, "android.intent.action.MAIN")) {
                finish();
                return;
            }
        }
        // The shared executor is touched so it exists before any work is queued on it later in
        // startup.
        ExecutorService executor = ThreadPools.cachedThreadPool;
        setContentView(R.layout.entry_activity);
        // commitAllowingStateLoss does not throw if the activity's state has already been saved;
        // the fragment's own finish callback later reaches onSplashFinish.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new SplashFragment()).commitAllowingStateLoss();
        Bundle bundle2 = new Bundle();
        bundle2.putString("pkgName", App.getContext().getPackageName());
        bundle2.putString("themeVersion", "20180126");
        bundle2.putString("launch_type", "app");
        // Sends the launch event. The bundle is copied so later changes to the local bundle do not
        // affect the sent event.
        AnalyticsLogKt.trackEvent(1, "app", "launch", new Bundle(bundle2));
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The whole ad setup runs once per process. The flag is static and is set only at the end
        // of this block, so a recreated or second EntryActivity skips straight to the preload
        // listener below. If anything throws before that point, the flag stays false and the block
        // runs again on the next creation.
        if (!ValtaRaLoader.initialized) {
            // Starts the Google Mobile Ads SDK with the application context and no completion
            // callback.
            MobileAds.initialize(applicationContext);
            boolean z = false;
            // getPackageInfo throws NameNotFoundException when the named package is absent, so z
            // ends true only if it is installed; flag 1 is PackageManager.GET_ACTIVITIES.
            try {
                applicationContext.getPackageManager().getPackageInfo("com.willme.topactivity", 1);
                z = true;
            } catch (Exception unused2) {
            }
            // With that package present, this device's ANDROID_ID is hashed with Md5Utils,
            // upper-cased and set as the only AdMob test device id, so ad requests from this
            // device are served as test ads. A blank id or any exception leaves the default
            // request configuration.
            if (z) {
                try {
                    String string = Settings.Secure.getString(applicationContext.getContentResolver(), "android_id");
                    if (!TextUtils.isEmpty(string)) {
                        String md5 = Md5Utils.md5(string);
                        Intrinsics.checkNotNullExpressionValue(md5, "md5(androidId)");
                        String upperCase = md5.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(upperCase);
                        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(arrayList).build());
                    }
                } catch (Exception unused3) {
                }
            }
            try {
                // AppLovin is set to MAX mediation and initialised with AdSdkInitListener as its
                // callback, and verbose logging and the creative debugger are turned off. Any
                // Throwable, including a missing SDK class, is swallowed so the rest of setup
                // still runs.
                AppLovinSdk instance = AppLovinSdk.getInstance(applicationContext);
                instance.setMediationProvider("max");
                instance.initializeSdk(AdSdkInitListener.INSTANCE);
                instance.getSettings().setVerboseLogging(false);
                instance.getSettings().setCreativeDebuggerEnabled(false);
            } catch (Throwable unused4) {
            }
            // Two native ad sources are registered, general first and then high. Each maps seven
            // placement keys (six numbered native slots and one banner slot) to slot objects, and
            // wraps that map with its slot-set singleton in a factory or registry. An adapter then
            // exposes it as an AdSource.
            AdSource[] adSourceArr = new AdSource[2];
            GeneralNative1Slot generalNative1Slot = new GeneralNative1Slot();
            GeneralNative2Slot generalNative2Slot = new GeneralNative2Slot();
            GeneralNative3Slot generalNative3Slot = new GeneralNative3Slot();
            GeneralNative4Slot generalNative4Slot = new GeneralNative4Slot();
            GeneralNative5Slot generalNative5Slot = new GeneralNative5Slot();
            GeneralNative6Slot generalNative6Slot = new GeneralNative6Slot();
            GeneralNativeBannerSlot generalNativeBannerSlot = new GeneralNativeBannerSlot();
            ArrayMap map = new ArrayMap<>();
            map.put("general_native", generalNative1Slot);
            map.put("general_native2", generalNative2Slot);
            map.put("general_native3", generalNative3Slot);
            map.put("general_native4", generalNative4Slot);
            map.put("general_native5", generalNative5Slot);
            map.put("general_native6", generalNative6Slot);
            map.put("general_native_banner", generalNativeBannerSlot);
            GeneralNativeSlotSet generalNativeSlotSet = GeneralNativeSlotSet.INSTANCE;
            AdRequestFactory adRequestFactory = new AdRequestFactory(map, generalNativeSlotSet);
            adSourceArr[0] = new NativeAdSourceAdapter(adRequestFactory);
            HighNative1Slot highNative1Slot = new HighNative1Slot();
            HighNative2Slot highNative2Slot = new HighNative2Slot();
            HighNative3Slot highNative3Slot = new HighNative3Slot();
            HighNative4Slot highNative4Slot = new HighNative4Slot();
            HighNative5Slot highNative5Slot = new HighNative5Slot();
            HighNative6Slot highNative6Slot = new HighNative6Slot();
            HighNativeBannerSlot highNativeBannerSlot = new HighNativeBannerSlot();
            ArrayMap map2 = new ArrayMap<>();
            map2.put("high_native", highNative1Slot);
            map2.put("high_native2", highNative2Slot);
            map2.put("high_native3", highNative3Slot);
            map2.put("high_native4", highNative4Slot);
            map2.put("high_native5", highNative5Slot);
            map2.put("high_native6", highNative6Slot);
            map2.put("high_native_banner", highNativeBannerSlot);
            HighNativeSlotSet highNativeSlotSet = HighNativeSlotSet.INSTANCE;
            NativeAdRegistry nativeAdRegistry = new NativeAdRegistry(map2, highNativeSlotSet);
            adSourceArr[1] = new HighNativeAdSourceAdapter(nativeAdRegistry);
            List listOf = ArraysKt.asList(adSourceArr);
            AdSourceRegistry adSourceRegistry = AdSourceRegistry.INSTANCE;
            // The shared source list is emptied before adding, so afterwards it holds exactly
            // these two sources in this order, whatever it held before.
            AdSourceRegistry.sources.clear();
            Iterator it = listOf.iterator();
            while (it.hasNext()) {
                AdSourceRegistry.sources.add((AdSource) it.next());
            }
            // Each AdUnitConfig is built from a numeric type code, a unit id read from string
            // resources, a numeric rank and a network name ("AdMob" or "MAX"). Within a tiered
            // list the rank steps down: the three app-open units get 3, 2, 1, and the splash and
            // apply lists get 5 down to 1.
            String string2 = applicationContext.getString(R.string.admob_appopen_ad_hign);
            AdUnitConfig adUnitConfig = new AdUnitConfig(2, string2, 3, "AdMob");
            String string3 = applicationContext.getString(R.string.admob_appopen_ad_medium);
            AdUnitConfig adUnitConfig2 = new AdUnitConfig(2, string3, 2, "AdMob");
            String string4 = applicationContext.getString(R.string.admob_appopen_ad_all);
            AdUnitConfig adUnitConfig3 = new AdUnitConfig(2, string4, 1, "AdMob");
            String string5 = applicationContext.getString(R.string.max_inter);
            AdUnitConfig adUnitConfig4 = new AdUnitConfig(0, string5, 1, "MAX");
            String string6 = applicationContext.getString(R.string.a4g_splash_high);
            AdUnitConfig adUnitConfig5 = new AdUnitConfig(0, string6, 5, "AdMob");
            String string7 = applicationContext.getString(R.string.banner_ad_unit_id_1);
            AdUnitConfig adUnitConfig6 = new AdUnitConfig(0, string7, 4, "AdMob");
            String string8 = applicationContext.getString(R.string.a4g_splash_medium);
            AdUnitConfig adUnitConfig7 = new AdUnitConfig(0, string8, 3, "AdMob");
            String string9 = applicationContext.getString(R.string.banner_ad_unit_id_2);
            AdUnitConfig adUnitConfig8 = new AdUnitConfig(0, string9, 2, "AdMob");
            String string10 = applicationContext.getString(R.string.banner_ad_unit_id);
            AdUnitConfig adUnitConfig9 = new AdUnitConfig(0, string10, 1, "AdMob");
            String string11 = applicationContext.getString(R.string.a4g_apply_high);
            AdUnitConfig adUnitConfig10 = new AdUnitConfig(0, string11, 5, "AdMob");
            String string12 = applicationContext.getString(R.string.admob_native_id_theme_apply_1);
            AdUnitConfig adUnitConfig11 = new AdUnitConfig(0, string12, 4, "AdMob");
            String string13 = applicationContext.getString(R.string.a4g_apply_medium);
            AdUnitConfig adUnitConfig12 = new AdUnitConfig(0, string13, 3, "AdMob");
            String string14 = applicationContext.getString(R.string.admob_native_id_theme_apply_2);
            AdUnitConfig adUnitConfig13 = new AdUnitConfig(0, string14, 2, "AdMob");
            String string15 = applicationContext.getString(R.string.admob_native_id_theme_apply);
            AdUnitConfig adUnitConfig14 = new AdUnitConfig(0, string15, 1, "AdMob");
            String string16 = applicationContext.getString(R.string.max_reward);
            AdUnitConfig adUnitConfig15 = new AdUnitConfig(1, string16, 1, "MAX");
            String string17 = applicationContext.getString(R.string.admob_unlock_reward_all);
            AdUnitConfig adUnitConfig16 = new AdUnitConfig(1, string17, 1, "AdMob");
            String string18 = applicationContext.getString(R.string.max_mrec);
            AdUnitConfig adUnitConfig17 = new AdUnitConfig(7, string18, 1, "MAX");
            String string19 = applicationContext.getString(R.string.max_big_banner_native);
            AdUnitConfig adUnitConfig18 = new AdUnitConfig(4, string19, 1, "MAX");
            String string20 = applicationContext.getString(R.string.admob_native_ad_back_page);
            AdUnitConfig adUnitConfig19 = new AdUnitConfig(4, string20, 1, "MAX");
            String string21 = applicationContext.getString(R.string.ad_test_1);
            AdUnitConfig adUnitConfig20 = new AdUnitConfig(4, string21, 1, "MAX");
            String string22 = applicationContext.getString(R.string.max_small_banner_native);
            AdUnitConfig adUnitConfig21 = new AdUnitConfig(4, string22, 1, "MAX");
            String string23 = applicationContext.getString(R.string.admob_native_page_banner_high);
            AdUnitConfig adUnitConfig22 = new AdUnitConfig(4, string23, 3, "AdMob");
            String string24 = applicationContext.getString(R.string.admob_native_page_banner_medium);
            AdUnitConfig adUnitConfig23 = new AdUnitConfig(4, string24, 2, "AdMob");
            String string25 = applicationContext.getString(R.string.admob_native_page_banner_all);
            AdUnitConfig adUnitConfig24 = new AdUnitConfig(4, string25, 1, "AdMob");
            String string26 = applicationContext.getString(R.string.max_banner);
            AdUnitConfig adUnitConfig25 = new AdUnitConfig(6, string26, 1, "MAX");
            // Unit lists per placement. A placement takes a list of such lists, and every
            // placement here has one except general_rewarded, which has two (the MAX list, then
            // the AdMob list). singletonList backs four placements: high_native, high_native2,
            // high_native4 and high_native6.
            List listOf2 = CollectionsKt.listOf(adUnitConfig, adUnitConfig2, adUnitConfig3);
            List listOf3 = CollectionsKt.listOf(adUnitConfig5, adUnitConfig6, adUnitConfig7, adUnitConfig8, adUnitConfig9);
            List listOf4 = CollectionsKt.listOf(adUnitConfig10, adUnitConfig11, adUnitConfig12, adUnitConfig13, adUnitConfig14);
            List singletonList = CollectionsKt.listOf(adUnitConfig18);
            List singletonList2 = CollectionsKt.listOf(adUnitConfig19);
            List singletonList3 = CollectionsKt.listOf(adUnitConfig20);
            List listOf5 = CollectionsKt.listOf(adUnitConfig22, adUnitConfig23, adUnitConfig24);
            List singletonList4 = CollectionsKt.listOf(adUnitConfig21);
            List singletonList5 = CollectionsKt.listOf(adUnitConfig4);
            List singletonList6 = CollectionsKt.listOf(adUnitConfig15);
            List singletonList7 = CollectionsKt.listOf(adUnitConfig16);
            List singletonList8 = CollectionsKt.listOf(adUnitConfig17);
            List singletonList9 = CollectionsKt.listOf(adUnitConfig25);
            // Fifteen placement configs. Their names must match the slot keys registered above and
            // the alias and group tables below, because those tables find placements by exact
            // name.
            AdPlacementConfig[] adPlacementConfigArr = new AdPlacementConfig[15];
            List singletonList10 = CollectionsKt.listOf(listOf2);
            adPlacementConfigArr[0] = new AdPlacementConfig("app_open", singletonList10, null, 2, 4000L);
            List singletonList11 = CollectionsKt.listOf(listOf3);
            adPlacementConfigArr[1] = new AdPlacementConfig("splash_inter", singletonList11, 1, 2, 3000L);
            List singletonList12 = CollectionsKt.listOf(listOf4);
            adPlacementConfigArr[2] = new AdPlacementConfig("apply_inter", singletonList12, 1, null, null);
            List singletonList13 = CollectionsKt.listOf(singletonList);
            adPlacementConfigArr[3] = new AdPlacementConfig("high_native", singletonList13, null, null, null);
            List singletonList14 = CollectionsKt.listOf(singletonList);
            adPlacementConfigArr[4] = new AdPlacementConfig("high_native2", singletonList14, null, null, null);
            List singletonList15 = CollectionsKt.listOf(singletonList2);
            adPlacementConfigArr[5] = new AdPlacementConfig("high_native3", singletonList15, null, null, null);
            List singletonList16 = CollectionsKt.listOf(singletonList);
            adPlacementConfigArr[6] = new AdPlacementConfig("high_native4", singletonList16, null, null, null);
            List singletonList17 = CollectionsKt.listOf(singletonList3);
            adPlacementConfigArr[7] = new AdPlacementConfig("high_native5", singletonList17, null, null, null);
            List singletonList18 = CollectionsKt.listOf(singletonList);
            adPlacementConfigArr[8] = new AdPlacementConfig("high_native6", singletonList18, null, null, null);
            List singletonList19 = CollectionsKt.listOf(singletonList4);
            adPlacementConfigArr[9] = new AdPlacementConfig("high_native_banner", singletonList19, null, null, null);
            List singletonList20 = CollectionsKt.listOf(listOf5);
            adPlacementConfigArr[10] = new AdPlacementConfig("general_native", singletonList20, null, null, null);
            List singletonList21 = CollectionsKt.listOf(singletonList5);
            adPlacementConfigArr[11] = new AdPlacementConfig("general_inter", singletonList21, 1, null, null);
            List listOf7 = CollectionsKt.listOf(singletonList6, singletonList7);
            adPlacementConfigArr[12] = new AdPlacementConfig("general_rewarded", listOf7, null, null, null);
            List singletonList22 = CollectionsKt.listOf(singletonList8);
            adPlacementConfigArr[13] = new AdPlacementConfig("general_mrec", singletonList22, null, null, null);
            List singletonList23 = CollectionsKt.listOf(singletonList9);
            adPlacementConfigArr[14] = new AdPlacementConfig("high_max_banner", singletonList23, null, null, null);
            List placementConfigs = ArraysKt.asList(adPlacementConfigArr);
            // Placements that reuse another placement's ads under a different key
            Map aliasMap = MapsKt.mapOf(new Pair<>("general_native_banner", "general_native"),
                    new Pair<>("general_native2", "general_native"),
                    new Pair<>("general_native3", "general_native"),
                    new Pair<>("general_native4", "general_native"),
                    new Pair<>("general_native5", "general_native"),
                    new Pair<>("general_native6", "general_native"));
            // Groups of placements tried in order under one key
            Pair[] groupPairs = new Pair[10];
            // Every group's members must all be fullscreen or all not, or the group is dropped.
            // splash and apply pair the MAX interstitial placement with a tiered AdMob one. Each
            // native group lists its high placement, then the shared MREC, then the matching
            // general placement or alias.
            groupPairs[0] = new Pair<>("splash", CollectionsKt.listOf("general_inter", "splash_inter"));
            groupPairs[1] = new Pair<>("apply", CollectionsKt.listOf("general_inter", "apply_inter"));
            groupPairs[2] = new Pair<>("native", CollectionsKt.listOf("high_native", "general_mrec", "general_native"));
            groupPairs[3] = new Pair<>("native2", CollectionsKt.listOf("high_native2", "general_mrec", "general_native2"));
            groupPairs[4] = new Pair<>("native3", CollectionsKt.listOf("high_native3", "general_mrec", "general_native3"));
            groupPairs[5] = new Pair<>("native4", CollectionsKt.listOf("high_native4", "general_mrec", "general_native4"));
            groupPairs[6] = new Pair<>("native5", CollectionsKt.listOf("high_native5", "general_mrec", "general_native5"));
            groupPairs[7] = new Pair<>("native6", CollectionsKt.listOf("high_native6", "general_mrec", "general_native6"));
            groupPairs[8] = new Pair<>("native_banner", CollectionsKt.listOf("high_native_banner", "general_native_banner"));
            groupPairs[9] = new Pair<>("max_banner", CollectionsKt.listOf("high_max_banner"));
            // Kotlin's mapOf keeps insertion order, so groups are resolved and appended to the
            // result in the order listed here.
            Map groupMap = MapsKt.mapOf(groupPairs);
            ValtaRaManager valtaRaManager = ValtaRaManager.INSTANCE;
            // Each existing placement's clear() runs before the list itself is emptied, so a
            // rebuild replaces the previous table rather than appending to it.
            for (Placement placement : ValtaRaManager.placements) {
                placement.clear();
            }
            ArrayList<Placement> placements = ValtaRaManager.placements;
            placements.clear();
            Collection loaded;
            if (placementConfigs.isEmpty()) {
                loaded = CollectionsKt.emptyList();
            } else {
                ArrayList result = new ArrayList<>();
                // Build a placement from each config, dropping invalid units and configs
                for (Object configObject : placementConfigs) {
                    AdPlacementConfig config = (AdPlacementConfig) configObject;
                    AdPlacement adPlacement = null;
                    // A null config adds nothing and is not logged.
                    if (config != null) {
                        Integer defaultAdType = config.adType;
                        Iterable groups = config.unitGroups;
                        ArrayList unitGroups = null;
                        if (groups != null) {
                            unitGroups = new ArrayList<>();
                            for (Object groupObject : groups) {
                                List group = (List) groupObject;
                                if (group == null) {
                                    continue;
                                }
                                ArrayList units = new ArrayList<>();
                                for (Object unitObject : group) {
                                    AdUnitConfig unitConfig = (AdUnitConfig) unitObject;
                                    AdUnit adUnit = null;
                                    if (unitConfig != null) {
                                        // A unit without its own type takes the placement's
                                        // default type from config.adType; if both are null, the
                                        // unit is dropped.
                                        Integer adType = unitConfig.adType;
                                        if (adType == null) {
                                            adType = defaultAdType;
                                        }
                                        String source = unitConfig.source;
                                        // A unit is kept only with a non-blank source, a type, a
                                        // priority and a non-blank unit id; for example, a unit
                                        // whose string resource is blank is dropped without a log.
                                        // unitFlag counts as true only when it is exactly 1, and
                                        // null counts as false.
                                        if (source != null && !StringsKt.isBlank(source) && adType != null
                                                && unitConfig.priority != null) {
                                            String unitId = unitConfig.unitId;
                                            if (unitId != null && !StringsKt.isBlank(unitId)) {
                                                Integer unitFlag = unitConfig.unitFlag;
                                                boolean flag = unitFlag != null && unitFlag.intValue() == 1;
                                                adUnit = new AdUnit(unitConfig.source, adType.intValue(),
                                                        unitConfig.priority.intValue(), unitConfig.unitId, flag);
                                            }
                                        }
                                    }
                                    if (adUnit != null) {
                                        units.add(adUnit);
                                    }
                                }
                                // The group's list is added even if every unit in it was dropped;
                                // empty groups are filtered out in the next step.
                                unitGroups.add(units);
                            }
                        }
                        // Removing empty groups lets a placement survive as long as one group
                        // still has a usable unit. A placement with a blank name or no usable
                        // group stays null, and it is logged only when debug logging is on.
                        ArrayList nonEmptyGroups = null;
                        if (unitGroups != null) {
                            nonEmptyGroups = new ArrayList<>();
                            for (Object groupObject : unitGroups) {
                                List group = (List) groupObject;
                                if (!group.isEmpty()) {
                                    nonEmptyGroups.add(group);
                                }
                            }
                        }
                        String name = config.name;
                        if (name != null && !StringsKt.isBlank(name)
                                && nonEmptyGroups != null && !nonEmptyGroups.isEmpty()) {
                            boolean hasEmptyGroup = false;
                            for (Object groupObject : nonEmptyGroups) {
                                if (((List) groupObject).isEmpty()) {
                                    hasEmptyGroup = true;
                                    break;
                                }
                            }
                            if (!hasEmptyGroup) {
                                // sortedWith returns new lists, so each group is ordered by
                                // PriorityComparator without reordering the config's own lists.
                                ArrayList sortedGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyGroups, 10));
                                for (Object groupObject : nonEmptyGroups) {
                                    sortedGroups.add(CollectionsKt.sortedWith((List) groupObject, new PriorityComparator()));
                                }
                                Integer loadMode = config.loadMode;
                                Long timeout;
                                LoadStrategy strategy;
                                // Strategy choice: load mode 2 with a positive timeout gives a
                                // TimedLoadStrategy built from that timeout, and load mode 1 gives
                                // StrategyDefaults.modeOne. Anything else gives
                                // Md5Utils.defaultStrategy, including mode 2 with a null or zero
                                // timeout, such as mode 2 with timeout 0.
                                if (loadMode != null && loadMode.intValue() == 2 && (timeout = config.timeout) != null && timeout > 0L) {
                                    long timeoutValue = config.timeout;
                                    strategy = new TimedLoadStrategy(timeoutValue);
                                } else {
                                    Integer mode = config.loadMode;
                                    strategy = mode == null || mode.intValue() != 1 ? Md5Utils.defaultStrategy : StrategyDefaults.modeOne;
                                }
                                Integer concurrency = config.concurrency;
                                // Concurrency defaults to 1 and is raised to at least 1, so null,
                                // 0 or -3 all become 1, and 2 stays 2.
                                int max = Math.max(concurrency != null ? concurrency.intValue() : 1, 1);
                                // Fullscreen is decided by the first unit of the first sorted
                                // group alone, checked against the supported fullscreen formats.
                                // The name check above ensures nonEmptyGroups has a group, and
                                // every kept group has a unit, so neither first() call can throw.
                                int firstAdType = ((AdUnit) CollectionsKt.first((List) CollectionsKt.first(sortedGroups))).adType;
                                boolean fullscreen = AdFormatAnnotation.Companion.getSUPPORTED_FORMATS().contains(firstAdType);
                                Integer optionFlag = config.optionFlag;
                                // optionFlag and extraFlag count as true only when exactly 1; null
                                // or any other value is false.
                                boolean option = optionFlag != null && optionFlag.intValue() == 1;
                                Integer extraFlag = config.extraFlag;
                                boolean extra = extraFlag != null && extraFlag.intValue() == 1;
                                adPlacement = new AdPlacement(config.name, sortedGroups, option, max, strategy, fullscreen, extra);
                            }
                        }
                        if (adPlacement == null && CollectionUtils.debugLogging) {
                            Log.e(CollectionUtils.logTag, config + " config error, skipped");
                        }
                    }
                    if (adPlacement != null) {
                        result.add(adPlacement);
                    }
                }
                // Aliases are added only after every plain placement exists. Each one copies the
                // fullscreen value of the first placement in the result with the target name. An
                // alias whose target was dropped is skipped without a log.
                for (Map.Entry entry : (Set<Map.Entry>) aliasMap.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    Placement target = null;
                    for (Object candidate : result) {
                        if (Intrinsics.areEqual(((Placement) candidate).getName(), value)) {
                            target = (Placement) candidate;
                            break;
                        }
                    }
                    if (target != null) {
                        boolean fullscreen = target.isFullscreen();
                        result.add(new AliasPlacement(key, target, fullscreen));
                    }
                }
                // Groups are resolved last so their members can be aliases; general_native2 to
                // general_native6 exist only as aliases. Members not found are left out, so a
                // group keeps whichever it finds: if general_mrec were dropped, "native" would
                // hold high_native and general_native. A group stores member names, not the
                // placements themselves.
                for (Map.Entry entry : (Set<Map.Entry>) groupMap.entrySet()) {
                    String key = (String) entry.getKey();
                    Iterable value = (List) entry.getValue();
                    ArrayList members = new ArrayList<>();
                    for (String memberName : (Iterable<String>) value) {
                        Placement member = null;
                        for (Object candidate : result) {
                            if (Intrinsics.areEqual(((Placement) candidate).getName(), memberName)) {
                                member = (Placement) candidate;
                                break;
                            }
                        }
                        if (member != null) {
                            members.add(member);
                        }
                    }
                    if (!members.isEmpty()) {
                        boolean fullscreen = ((Placement) CollectionsKt.first(members)).isFullscreen();
                        boolean sameFormat = true;
                        for (Object member : members) {
                            if (((Placement) member).isFullscreen() != fullscreen) {
                                sameFormat = false;
                                break;
                            }
                        }
                        // One member whose fullscreen value differs from the first member's is
                        // enough to drop the whole group, which is then logged if debug logging is
                        // on.
                        if (sameFormat) {
                            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(members, 10));
                            for (Object member : members) {
                                names.add(((Placement) member).getName());
                            }
                            result.add(new PlacementGroup(key, names, fullscreen));
                        } else if (CollectionUtils.debugLogging) {
                            Log.e(CollectionUtils.logTag, key + " config error: " + value
                                    + " should ALL be fullscreen\uff08or opposite\uff09format, skipped");
                        }
                    } else if (CollectionUtils.debugLogging) {
                        Log.e(CollectionUtils.logTag, key + " config error: " + value + " not available, skipped");
                    }
                }
                loaded = result;
            }
            // The finished table becomes visible to other code only here. Debug logging and the
            // log tag are set after the build, so the build's own error logs follow whatever the
            // logging flag held before this block.
            placements.addAll(loaded);
            CollectionUtils.debugLogging = true;
            StringsKt.isBlank("ValtaRa");
            CollectionUtils.logTag = "ValtaRa";
            ValtaRaLoader.initialized = true;
        }
        // The listener keeps a reference to this activity and preloads the "native" and
        // "native_banner" group scenes, which match group keys built above. It does nothing if the
        // activity is already finishing.
        ValtaRaLoader.LoadListener loadListener = new ValtaRaLoader.LoadListener() {
            @Override
            public final void onLoaded() {
                if (EntryActivity.this.isFinishing()) {
                    return;
                }
                EntryActivity activity = EntryActivity.this;
                Companion companion = EntryActivity.companion;
                Objects.requireNonNull(activity);
                AdScenes.INSTANCE.loadAd(activity, "native", null, null);
                AdScenes.INSTANCE.loadAd(activity, "native_banner", null, null);
            }
        };
        // If AppLovin is already initialised, the preload runs now. Otherwise the listener waits
        // in the static ValtaRaLoader.listener, replacing any earlier one.
        if (AppLovinSdk.getInstance(App.getContext()).isInitialized()) {
            loadListener.onLoaded();
        } else {
            ValtaRaLoader.listener = loadListener;
        }
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
        // Facebook setup runs on every creation, not only the first, with the app id read from
        // resources and a callback that ignores its result. Any exception is passed to
        // ErrorReporter and does not stop onCreate.
        try {
            FacebookSdk.setApplicationId(applicationContext2.getString(R.string.facebook_app_id));
            FacebookInitializer.Companion.initFacebook(applicationContext2, ok -> Unit.INSTANCE);
        } catch (Exception e2) {
            ErrorReporter.report("EntryActivity", e2);
        }
        // Requests the Firebase instance id asynchronously; InstanceIdListener receives the task
        // when it completes.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(InstanceIdListener.INSTANCE);
    }

    @Override
    public final void onDestroy() {
        // Drops the pending preload listener so the static field no longer holds this activity. If
        // another EntryActivity has stored its own listener since, that one is cleared as well.
        ValtaRaLoader.listener = null;
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // The default handling finishes this activity first; the back press on the splash is then
        // logged with an empty parameter bundle.
        super.onBackPressed();
        AnalyticsLogKt.trackEvent(1, "splash_normal", "back", new Bundle());
    }
}
