package session;

/** Makes a new session object each time it is asked (see {@code ads.bridge.AssetPackStore#createSession()}). */
public interface SessionFactory {
    Object createSession();
}
