package ads.bridge;

/** What a bridge function is called from: the ad session that makes the call. */
public final class CallContext {
    public final AdSession2 session;

    public CallContext(AdSession2 session) {
        this.session = session;
    }
}
