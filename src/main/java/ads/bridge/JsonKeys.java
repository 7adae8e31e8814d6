package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Keys of the JSON the web view trackers send (hidden texts). */
public final class JsonKeys {
    public static final String CONSENT_STATE = StringFog.decrypt("", "");
    public static final String EXTRAS = StringFog.decrypt("", "");
    public static final String PAGE_IDS = StringFog.decrypt("", "");
    public static final String SEGMENT = StringFog.decrypt("", "");
    public static final String SESSION_ID = StringFog.decrypt("", "");
    public static final String SOURCE = StringFog.decrypt("", "");
    public static final String VIEW_STATE = StringFog.decrypt("", "");
    public static final String WINDOW_ATTACHED = StringFog.decrypt("", "");

    private JsonKeys() {
    }
}
