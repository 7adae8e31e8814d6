package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** What the SDK holds for the current run: the device identifier (read once, when the config asks for it). */
public final class SessionState2 {
    public static final String TAG = StringFog.decrypt("", "");
    public static final SessionState2 instance = new SessionState2();

    public IdentifierInfo identifier;
    public boolean started;

    private SessionState2() {
    }
}
