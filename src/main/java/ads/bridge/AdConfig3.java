package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;

/**
 * What the app gave the SDK at its start (its config) and the ids the SDK uses in its requests.
 * The session id and token change while it runs, under this object's lock.
 */
public final class AdConfig3 {
    public String appKey;
    public String secondaryKey;
    public String userId;
    /** Set when the app gave no user id, so the SDK uses one of its own. */
    public boolean userIdRequested;
    public final HashMap<String, String> metaData = new HashMap<>();
    public boolean coppa;
    public ISAdQualityDeviceIdType deviceIdType;
    public String initializationSource;
    public String sessionId;
    public String token;
}
