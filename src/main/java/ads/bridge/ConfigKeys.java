package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Keys of the bridge's config and event JSON (hidden texts). */
public final class ConfigKeys {
    public static final String ACTIVITY_PAUSED = StringFog.decrypt("", "");
    public static final String ACTIVITY_RESUMED = StringFog.decrypt("", "");
    public static final String AD_TYPE = StringFog.decrypt("", "");
    public static final String AD_UNIT = StringFog.decrypt("", "");
    public static final String APP_KEY = StringFog.decrypt("", "");
    public static final String COHORT = StringFog.decrypt("", "");
    public static final String DATA = StringFog.decrypt("", "");
    public static final String EVENT_AD_CLICKED = StringFog.decrypt("", "");
    public static final String EVENT_AD_LOADED = StringFog.decrypt("", "");
    public static final String EVENT_AD_LOAD_FAILED = StringFog.decrypt("", "");
    public static final String EVENT_AD_OPENED = StringFog.decrypt("", "");
    public static final String EVENT_AD_REVENUE = StringFog.decrypt("", "");
    public static final String EVENT_AD_REWARDED = StringFog.decrypt("", "");
    public static final String EVENT_AD_SHOW_FAILED = StringFog.decrypt("", "");
    public static final String EXCLUDED_KEY = StringFog.decrypt("", "");
    public static final String EXTRAS = StringFog.decrypt("", "");
    public static final String ID = StringFog.decrypt("", "");
    public static final String KEY_A = StringFog.decrypt("", "");
    public static final String KEY_A0 = StringFog.decrypt("", "");
    public static final String KEY_A_2 = StringFog.decrypt("", "");
    public static final String KEY_B = StringFog.decrypt("", "");
    public static final String KEY_B_2 = StringFog.decrypt("", "");
    public static final String KEY_C = StringFog.decrypt("", "");
    public static final String KEY_C0 = StringFog.decrypt("", "");
    public static final String KEY_C_2 = StringFog.decrypt("", "");
    public static final String KEY_D = StringFog.decrypt("", "");
    public static final String KEY_D_2 = StringFog.decrypt("", "");
    public static final String KEY_E = StringFog.decrypt("", "");
    public static final String KEY_E_2 = StringFog.decrypt("", "");
    public static final String KEY_F = StringFog.decrypt("", "");
    public static final String KEY_F_2 = StringFog.decrypt("", "");
    public static final String KEY_G = StringFog.decrypt("", "");
    public static final String KEY_G_2 = StringFog.decrypt("", "");
    public static final String KEY_H = StringFog.decrypt("", "");
    public static final String KEY_H_2 = StringFog.decrypt("", "");
    public static final String KEY_I = StringFog.decrypt("", "");
    public static final String KEY_I_2 = StringFog.decrypt("", "");
    public static final String KEY_J = StringFog.decrypt("", "");
    public static final String KEY_J_2 = StringFog.decrypt("", "");
    public static final String KEY_K = StringFog.decrypt("", "");
    public static final String KEY_K_2 = StringFog.decrypt("", "");
    public static final String KEY_L = StringFog.decrypt("", "");
    public static final String KEY_M = StringFog.decrypt("", "");
    public static final String KEY_N = StringFog.decrypt("", "");
    public static final String KEY_O = StringFog.decrypt("", "");
    public static final String KEY_P = StringFog.decrypt("", "");
    public static final String KEY_Q = StringFog.decrypt("", "");
    public static final String KEY_R = StringFog.decrypt("", "");
    public static final String KEY_REATTACHED = StringFog.decrypt("", "");
    public static final String KEY_S = StringFog.decrypt("", "");
    public static final String KEY_START_TIME = StringFog.decrypt("", "");
    public static final String KEY_T = StringFog.decrypt("", "");
    public static final String KEY_TIMESTAMP = StringFog.decrypt("", "");
    public static final String KEY_TYPE = StringFog.decrypt("", "");
    public static final String KEY_U = StringFog.decrypt("", "");
    public static final String KEY_U_2 = StringFog.decrypt("", "");
    public static final String KEY_V = StringFog.decrypt("", "");
    public static final String KEY_V_2 = StringFog.decrypt("", "");
    public static final String KEY_W = StringFog.decrypt("", "");
    public static final String KEY_X = StringFog.decrypt("", "");
    public static final String KEY_X_2 = StringFog.decrypt("", "");
    public static final String KEY_Y = StringFog.decrypt("", "");
    public static final String KEY_Y_2 = StringFog.decrypt("", "");
    public static final String KEY_Z = StringFog.decrypt("", "");
    public static final String KEY_Z_2 = StringFog.decrypt("", "");
    public static final String LABEL = StringFog.decrypt("", "");
    public static final String LEVEL = StringFog.decrypt("", "");
    public static final String PAYLOAD = StringFog.decrypt("", "");
    public static final String PLACEMENT = StringFog.decrypt("", "");
    public static final String PRIMARY_META_KEY = StringFog.decrypt("", "");
    public static final String REGION = StringFog.decrypt("", "");
    public static final String SAMPLE_RATE = StringFog.decrypt("", "");
    public static final String SECONDARY_META_KEY = StringFog.decrypt("", "");
    public static final String SEGMENT = StringFog.decrypt("", "");
    public static final String SESSION = StringFog.decrypt("", "");
    public static final String SESSION_ID = StringFog.decrypt("", "");
    public static final String STATUS = StringFog.decrypt("", "");
    public static final String TIMESTAMP = StringFog.decrypt("", "");
    public static final String USER_ID = StringFog.decrypt("", "");
    public static final String VERBOSE = StringFog.decrypt("", "");
    public static final String VERSION = StringFog.decrypt("", "");

    /** The keys whose change makes the ad manager refresh (see ContainsCheckTask). */
    public static final Set<String> ALLOWED_KEYS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            StringFog.decrypt("", ""))));

    private ConfigKeys() {
    }
}
