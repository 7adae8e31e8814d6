/*
 * Reads the Google ads application ID from the app's manifest meta-data. The result is an empty
 * string when there is no context, no meta-data bundle, or an exception during lookup. It is null
 * when the bundle lacks the key.
 */
package com.tradplus.ads.google;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

final class GoogleManifestAppIdReader {

    private GoogleManifestAppIdReader() {
    }

    private static final String GOOGLE_APP_ID_META_DATA =
            "com.google.android.gms.ads.APPLICATION_ID";

    /**
     * `tag` is the caller's log tag and is used for both the success and the failure messages.
     */
    public static String getAppId(Context context, String tag) {
        String adApplicationId = "";
        if (context == null) {

            return adApplicationId;
        }

        try {
            ApplicationInfo info =
                    context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            Bundle metaData = info.metaData;
            if (metaData == null) {

                return adApplicationId;
            }

            // Bundle.getString returns null for a missing key, so callers must handle null as well
            // as "".
            adApplicationId = info.metaData.getString(GOOGLE_APP_ID_META_DATA);
            if (!TextUtils.isEmpty(adApplicationId)) {
                Log.i(
                        tag,
                        "Use Google app id from AndroidManifest.");
            }

            return adApplicationId;
        } catch (Throwable e) {
            Log.i(
                    tag,
                    "Read Google app id from AndroidManifest failed: "
                            + e.getMessage());
        }

        return adApplicationId;
    }
}
