/*
 * Logs the adapter version and third-party SDK versions once for each platform name, in Chinese or
 * English depending on the CustomLogUtils language setting.
 */
package com.tradplus.ads.core.util;

import android.text.TextUtils;
import android.util.Log;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.common.util.CustomLogUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AdapterVersionLogUtil {

    // Platforms whose adapter version has already been printed
    private static final Set<String> PRINTED_PLATFORM_NAMES = ConcurrentHashMap.newKeySet();

    private AdapterVersionLogUtil() {
    }

    public static void printAdapterVersion(TPBaseAdapter adapter, String platformName) {
        if (adapter == null || TextUtils.isEmpty(platformName)) {
            return;
        }

        // Set.add returns false for a name already present, so repeat calls stop here. The name is
        // recorded before the version check, so a platform whose adapter reports an empty version
        // is not logged on later calls either.
        if (!PRINTED_PLATFORM_NAMES.add(platformName)) {
            return;
        }

        String adapterVersion = adapter.getAdapterVersion();
        if (TextUtils.isEmpty(adapterVersion)) {
            return;
        }

        String networkVersion = adapter.getNetworkVersion();

        // The adapter version string is split on underscores: the first part is logged as the
        // adapter version and the second as the integrated third-party version. For example, "a_b"
        // logs a and b, while networkVersion is logged as the adapted version.
        if (CustomLogUtils.getInstance().isLogCNLanguage()) {
            Log.i("TradPlusLog",
                    "当前竞价请求或瀑布流请求的源为" + platformName + "，adapter版本为"
                            + adapterVersion.split("_")[0]
                            + "，适配三方版本为" + networkVersion + "，当前集成的三方版本为"
                            + adapterVersion.split("_")[1]);
        } else {
            Log.i("TradPlusLog",
                    "The currently bidding or loading source is " + platformName + ", \nthe adapter version is "
                            + adapterVersion.split("_")[0]
                            + ", \nthe adapted third-party version is " + networkVersion + ", \nand the currently integrated third-party version is "
                            + adapterVersion.split("_")[1]);
        }
    }
}
