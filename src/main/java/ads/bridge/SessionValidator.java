package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The state of the session check ({@link AdQualityBridge#isSessionValid()}): the session seen first
 * ({@link #snapshot}), and whether a later one has differed ({@link #invalidated}, which then stays set).
 */
public final class SessionValidator {
    public static final String TAG = StringFog.decrypt("", "");
    public static final SessionValidator INSTANCE = new SessionValidator();

    public SessionSnapshot snapshot;
    public boolean invalidated;
}
