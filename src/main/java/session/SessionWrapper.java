package session;

/** Holds the source a new session reads from (see {@code ads.bridge.AssetPackStore#createSession()}). */
public final class SessionWrapper {
    public final SessionSource source;

    public SessionWrapper(SessionSource source) {
        this.source = source;
    }
}
