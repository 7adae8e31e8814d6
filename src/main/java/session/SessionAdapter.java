package session;

/** Hands a wrapped session source on to the session that is made from it. */
public final class SessionAdapter {
    public final SessionWrapper wrapper;

    public SessionAdapter(SessionWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
