package ads.bridge;

/**
 * One look at the app's session: its id. {@link AdQualityBridge#isSessionValid()} holds the session
 * valid while the id it took first ({@link SessionValidator#snapshot}) equals the current one.
 */
public final class SessionSnapshot {
    public final String id;

    public SessionSnapshot(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
