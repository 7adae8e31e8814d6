package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Where the SDK keeps its last event data in the app's shared preferences (see {@link ReportPayloadBuilder}). */
public final class StorageKeys {
    public static final String PREFS_NAME = StringFog.decrypt("", "");
    public static final String PREFS_KEY = StringFog.decrypt("", "");
    public static final String LOG_TAG = StringFog.decrypt("", "");

    private StorageKeys() {
    }
}
