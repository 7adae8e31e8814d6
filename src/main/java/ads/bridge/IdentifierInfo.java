package ads.bridge;

/** The device's advertising identifier as the SDK read it, and whether the user limits ad tracking. */
public final class IdentifierInfo {
    public final String id;
    public final boolean limitAdTracking;

    public IdentifierInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }
}
